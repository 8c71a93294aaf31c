// Stand-in for QMUI's QMUIPullRefreshLayout: only what this app calls, written from its callers.
package com.qmuiteam.qmui.widget.pullRefreshLayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.QMUILoadingView;

/**
 * Holds one content view (the target) and a refresh view above it. Pulling the target down from
 * its top past the refresh view's height starts a refresh: the refresh view's doRefresh and the
 * listener's onRefresh run, and the target rests below the refresh view until finishRefresh.
 */
public class QMUIPullRefreshLayout extends ViewGroup {

    /**
     * The target moves half as far as the finger.
     */
    private static final float DRAG_RATE = 0.5f;

    private final View mRefreshView;
    private View mTargetView;
    private RefreshOffsetCalculator mRefreshOffsetCalculator = new QMUIFollowRefreshOffsetCalculator();
    private OnPullListener mListener;

    private final int mTouchSlop;
    private int mTargetOffset;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    private ValueAnimator mAnimator;

    public QMUIPullRefreshLayout(Context context) {
        this(context, null);
    }

    public QMUIPullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshView = createRefreshView();
        addView(mRefreshView);
    }

    /**
     * The view shown while pulling and refreshing; it may implement IRefreshView.
     */
    protected View createRefreshView() {
        return new QMUILoadingView(getContext());
    }

    public void setRefreshOffsetCalculator(RefreshOffsetCalculator calculator) {
        mRefreshOffsetCalculator = calculator;
        requestLayout();
    }

    public void setOnPullListener(OnPullListener listener) {
        mListener = listener;
    }

    /**
     * Ends a refresh and moves the content back up; does nothing when not refreshing.
     */
    public void finishRefresh() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        if (mRefreshView instanceof IRefreshView) {
            ((IRefreshView) mRefreshView).stop();
        }
        animateTargetTo(0);
    }

    private View getTargetView() {
        if (mTargetView == null || mTargetView.getParent() != this) {
            mTargetView = null;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != mRefreshView) {
                    mTargetView = getChildAt(i);
                    break;
                }
            }
        }
        return mTargetView;
    }

    /**
     * How far the content is pulled when a release starts a refresh, and where it rests meanwhile.
     */
    private int getRefreshDistance() {
        int height = mRefreshView.getMeasuredHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        View target = getTargetView();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        LayoutParams lp = mRefreshView.getLayoutParams();
        mRefreshView.measure(
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), 0, lp.width),
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST), 0, lp.height));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = getTargetView();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (target != null) {
            target.layout(left, top + mTargetOffset, left + target.getMeasuredWidth(),
                    top + mTargetOffset + target.getMeasuredHeight());
        }
        int refreshWidth = mRefreshView.getMeasuredWidth();
        int refreshHeight = mRefreshView.getMeasuredHeight();
        int refreshLeft = (getWidth() - refreshWidth) / 2;
        int refreshTop = top + mRefreshOffsetCalculator.calculateRefreshOffset(mTargetOffset, refreshHeight);
        mRefreshView.layout(refreshLeft, refreshTop, refreshLeft + refreshWidth, refreshTop + refreshHeight);
    }

    private boolean canPull() {
        View target = getTargetView();
        return isEnabled() && !mRefreshing && target != null && !target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canPull() && ev.getY() - mDownY > mTouchSlop) {
                    startDrag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (canPull() && ev.getY() - mDownY > mTouchSlop) {
                        startDrag(ev.getY());
                    }
                    return mDragging;
                }
                moveTargetTo((int) Math.max(0, (ev.getY() - mDownY) * DRAG_RATE));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                if (mTargetOffset >= getRefreshDistance() && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else {
                    animateTargetTo(0);
                }
                return true;
        }
        return false;
    }

    private void startDrag(float y) {
        mDragging = true;
        // The pull counts from where dragging began, so the content does not jump by the slop.
        mDownY = y;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void startRefresh() {
        mRefreshing = true;
        animateTargetTo(getRefreshDistance());
        if (mRefreshView instanceof IRefreshView) {
            ((IRefreshView) mRefreshView).doRefresh();
        }
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    private void moveTargetTo(int offset) {
        if (offset == mTargetOffset) {
            return;
        }
        mTargetOffset = offset;
        requestLayout();
        if (mListener != null) {
            mListener.onMoveTarget(offset);
            mListener.onMoveRefreshView(mRefreshOffsetCalculator.calculateRefreshOffset(offset,
                    mRefreshView.getMeasuredHeight()));
        }
        // Only the finger's pull is reported; the moves of a refresh starting or ending are not.
        if (mDragging && mRefreshView instanceof IRefreshView) {
            int distance = getRefreshDistance();
            // The first value reaches the second once a release would refresh.
            ((IRefreshView) mRefreshView).onPull(Math.min(offset, distance), distance, offset - distance);
        }
    }

    private void animateTargetTo(int offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mTargetOffset, offset);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTargetTo((int) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Where the refresh view's top goes for a given content offset.
     */
    public interface RefreshOffsetCalculator {
        int calculateRefreshOffset(int targetOffset, int refreshViewHeight);
    }

    public interface OnPullListener {
        void onMoveTarget(int offset);

        void onMoveRefreshView(int offset);

        void onRefresh();
    }

    /**
     * A refresh view told how far it is pulled and when a refresh starts and stops.
     */
    public interface IRefreshView {
        void stop();

        void doRefresh();

        void onPull(int offset, int total, int overPull);
    }
}
