package com.solravo.news.mvp.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

/**
 * CustomListView whose section rows stay pinned: while the list scrolls, the section the top row
 * belongs to is drawn over the top edge, and the next section pushes it up. The pinned copy is
 * drawn only; taps go to the rows beneath.
 */
public class PinnedSectionListView extends CustomListView {

    /**
     * The adapter tells which view types are sections.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private PinnedSectionListAdapter mPinnedAdapter;
    private View mPinnedView;
    private int mPinnedPosition = -1;
    private int mPinnedOffset;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mPinnedPosition = -1;
        }

        @Override
        public void onInvalidated() {
            mPinnedPosition = -1;
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mPinnedAdapter != null) {
            mPinnedAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mPinnedAdapter = adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
        if (mPinnedAdapter != null) {
            mPinnedAdapter.registerDataSetObserver(mDataObserver);
        }
        mPinnedView = null;
        mPinnedPosition = -1;
        super.setAdapter(adapter);
    }

    private boolean isSection(int position) {
        return mPinnedAdapter.isItemViewTypePinned(mPinnedAdapter.getItemViewType(position));
    }

    /**
     * Finds the section over the top row and where to draw it; -1 when nothing needs pinning.
     */
    private int findPinnedSection() {
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        int count = mPinnedAdapter.getCount();
        if (first < 0 || first >= count || getChildCount() == 0) {
            return -1;
        }
        // The section row itself, still wholly in place, needs no copy.
        if (isSection(first) && getChildAt(0).getTop() >= getPaddingTop()) {
            return -1;
        }
        for (int i = first; i >= 0; i--) {
            if (isSection(i)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mPinnedAdapter == null) {
            return;
        }
        int section = findPinnedSection();
        if (section < 0) {
            return;
        }
        if (section != mPinnedPosition || mPinnedView == null) {
            mPinnedView = mPinnedAdapter.getView(section, mPinnedView, this);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            mPinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mPinnedView.layout(0, 0, mPinnedView.getMeasuredWidth(), mPinnedView.getMeasuredHeight());
            mPinnedPosition = section;
        }

        // The next visible section pushes the pinned one up as it reaches the top.
        mPinnedOffset = 0;
        int pinnedHeight = mPinnedView.getHeight();
        int firstVisible = getFirstVisiblePosition();
        for (int i = 1; i < getChildCount(); i++) {
            int position = firstVisible + i - getHeaderViewsCount();
            if (position < 0 || position >= mPinnedAdapter.getCount()) {
                continue;
            }
            if (isSection(position)) {
                int top = getChildAt(i).getTop() - getPaddingTop();
                if (top < pinnedHeight) {
                    mPinnedOffset = top - pinnedHeight;
                }
                break;
            }
        }

        int save = canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.translate(getPaddingLeft(), getPaddingTop() + mPinnedOffset);
        mPinnedView.draw(canvas);
        canvas.restoreToCount(save);
    }
}
