// Stand-in for the shizhefei indicator library's FixedIndicatorView: only what this app calls, written from its callers.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs from an IndicatorAdapter. The selected tab is marked selected, styled by the
 * transition listener and underlined by the scroll bar.
 */
public class FixedIndicatorView extends LinearLayout implements Indicator {

    private IndicatorAdapter mAdapter;
    private int mCurrentItem;
    private OnIndicatorItemClickListener mOnIndicatorItemClickListener;
    private OnItemSelectedListener mOnItemSelectedListener;
    private OnTransitionListener mOnTransitionListener;
    private ScrollBar mScrollBar;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateTabs();
        }
    };

    public FixedIndicatorView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        updateTabs();
    }

    /**
     * Builds the tabs again, handing each old tab view back to the adapter for its position.
     */
    private void updateTabs() {
        List<View> oldTabs = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            oldTabs.add(getChildAt(i));
        }
        removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = mAdapter.getView(i, i < oldTabs.size() ? oldTabs.get(i) : null, this);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(v, position);
                }
            });
            addView(tab);
        }
        if (mCurrentItem >= count) {
            mCurrentItem = Math.max(0, count - 1);
        }
        updateSelection();
    }

    private void onTabClick(View tab, int position) {
        if (mOnIndicatorItemClickListener != null && mOnIndicatorItemClickListener.onItemClick(tab, position)) {
            return;
        }
        int preSelect = mCurrentItem;
        setCurrentItem(position);
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(tab, position, preSelect);
        }
    }

    private void updateSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == mCurrentItem);
            if (mOnTransitionListener != null) {
                mOnTransitionListener.onSelectedChanged(tab, i, i == mCurrentItem);
            }
        }
        invalidate();
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        // The anim flag is ignored, so the selection and the bar jump to the new tab at once,
        // unlike the library, where the scroll bar slides over to the new tab.
        mCurrentItem = item;
        updateSelection();
    }

    @Override
    public int getCurrentItem() {
        return mCurrentItem;
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        mOnIndicatorItemClickListener = listener;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        mOnTransitionListener = listener;
        updateSelection();
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        mScrollBar = scrollBar;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mScrollBar == null || mCurrentItem >= getChildCount()) {
            return;
        }
        View tab = getChildAt(mCurrentItem);
        int width = mScrollBar.getWidth(tab.getWidth());
        int height = mScrollBar.getHeight(tab.getHeight());
        if (width <= 0 || height <= 0) {
            return;
        }
        View bar = mScrollBar.getSlideView();
        bar.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        bar.layout(0, 0, width, height);
        canvas.save();
        // The bar is always centered under the selected tab and does not follow a page swipe part
        // way, as the library's scroll bar does.
        canvas.translate(tab.getLeft() + (tab.getWidth() - width) / 2f,
                mScrollBar.getGravity() == ScrollBar.Gravity.TOP ? 0 : getHeight() - height);
        bar.draw(canvas);
        canvas.restore();
    }
}
