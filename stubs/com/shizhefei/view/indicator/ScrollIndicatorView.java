// Stand-in for the shizhefei indicator library's ScrollIndicatorView: only what this app calls, written from its callers.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/**
 * A FixedIndicatorView that scrolls sideways when its tabs are wider than the view, keeping the
 * selected tab in view.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final FixedIndicatorView mStrip;
    private OnItemSelectedListener mOnItemSelectedListener;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new FixedIndicatorView(context);
        mStrip.setGravity(Gravity.CENTER_VERTICAL);
        addView(mStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mStrip.setOnItemSelectListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                scrollToTab(select, true);
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(selectItemView, select, preSelect);
                }
            }
        });
    }

    /**
     * Centers the tab once the strip is laid out.
     */
    private void scrollToTab(final int position, final boolean anim) {
        post(new Runnable() {
            @Override
            public void run() {
                View tab = mStrip.getChildAt(position);
                if (tab == null) {
                    return;
                }
                int x = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
                if (anim) {
                    smoothScrollTo(x, 0);
                } else {
                    scrollTo(x, 0);
                }
            }
        });
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        mStrip.setAdapter(adapter);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        mStrip.setCurrentItem(item, anim);
        scrollToTab(item, anim);
    }

    @Override
    public int getCurrentItem() {
        return mStrip.getCurrentItem();
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        mStrip.setOnIndicatorItemClickListener(listener);
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        mStrip.setOnTransitionListener(listener);
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        mStrip.setScrollBar(scrollBar);
    }
}
