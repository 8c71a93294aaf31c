package com.solravo.news.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with pull-down refresh and load-more. Pulling the top down past the header height and
 * letting go calls onRefresh; coming to rest at the end of the list, or tapping the footer, calls
 * onLoadMore. Each runs once until stopRefresh / stopLoadMore.
 */
public class CustomListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Pull resistance: the header grows by a third of the finger's travel.
     */
    private static final float OFFSET_RADIO = 3f;

    private TextView mHeaderView;
    private TextView mFooterView;
    private int mHeaderHeight;
    private int mRefreshHeight;
    private float mLastY = -1;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private IXListViewListener mListViewListener;
    private OnScrollListener mScrollListener;

    public CustomListView(Context context) {
        this(context, null);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private void init(Context context) {
        mRefreshHeight = dp(50);

        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setTextColor(Color.parseColor("#999999"));
        mHeaderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addHeaderView(mHeaderView, null, false);

        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setTextColor(Color.parseColor("#999999"));
        mFooterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mFooterView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        mFooterView.setText("加载更多");
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });

        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, before the adapter, so it stays the list's last row.
        if (getFooterViewsCount() == 0) {
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.mListViewListener = listener;
    }

    /**
     * The list keeps its own scroll listener for load-more and passes every call on to this one.
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        this.mScrollListener = listener;
    }

    /**
     * 刷新完成，收起头部
     */
    public void stopRefresh() {
        mRefreshing = false;
        setHeaderHeight(0);
    }

    /**
     * 加载完成
     */
    public void stopLoadMore() {
        mLoadingMore = false;
        mFooterView.setText("加载更多");
    }

    /**
     * True from a load-more request until stopLoadMore.
     */
    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    private void startLoadMore() {
        if (mLoadingMore || mRefreshing || mListViewListener == null) {
            return;
        }
        mLoadingMore = true;
        mFooterView.setText("正在加载...");
        mListViewListener.onLoadMore();
    }

    private void setHeaderHeight(int height) {
        mHeaderHeight = Math.max(height, 0);
        mHeaderView.getLayoutParams().height = mHeaderHeight;
        mHeaderView.requestLayout();
        if (mRefreshing) {
            mHeaderView.setText("正在刷新...");
        } else if (mHeaderHeight >= mRefreshHeight) {
            mHeaderView.setText("松开刷新");
        } else {
            mHeaderView.setText("下拉刷新");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Only at the very top: pulling down opens the header, pushing up closes it first.
                if (!mRefreshing && getFirstVisiblePosition() == 0 && (mHeaderHeight > 0 || deltaY > 0)) {
                    setHeaderHeight((int) (mHeaderHeight + deltaY / OFFSET_RADIO));
                    setSelection(0);
                }
                break;
            default:
                mLastY = -1;
                if (!mRefreshing && mHeaderHeight > 0) {
                    if (mHeaderHeight >= mRefreshHeight && mListViewListener != null) {
                        mRefreshing = true;
                        setHeaderHeight(mRefreshHeight);
                        mListViewListener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load-more starts when a scroll comes to rest with the footer in sight, not on layout, so
        // a short list doesn't keep asking for pages by itself.
        if (scrollState == SCROLL_STATE_IDLE && getAdapter() != null
                && getLastVisiblePosition() >= getAdapter().getCount() - 1
                && getAdapter().getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            startLoadMore();
        }
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
