// Stand-in for the shizhefei indicator library's BannerComponent: only what this app calls, written from its callers.
package com.shizhefei.view.indicator;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * An IndicatorViewPager whose pages loop (page p shows item p % count) and turn by themselves
 * every few seconds while the pager is on screen.
 */
public class BannerComponent extends IndicatorViewPager {

    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mAutoPlay;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next < adapter.getCount()) {
                    viewPager.setCurrentItem(next, true);
                } else {
                    moveToMiddle();
                }
            }
            mHandler.postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BannerComponent(Indicator indicator, ViewPager viewPager, boolean indicatorClickable) {
        super(indicator, viewPager, indicatorClickable);
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (mAutoPlay) {
                    schedule();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mHandler.removeCallbacks(mNextPage);
            }
        });
    }

    public void setAdapter(IndicatorViewPagerAdapter adapter) {
        adapter.setLoop(true);
        super.setAdapter(adapter);
    }

    /**
     * Starts turning pages; it waits while the pager is off screen.
     */
    public void startAutoPlay() {
        mAutoPlay = true;
        if (viewPager.getWindowToken() != null) {
            schedule();
        }
    }

    /**
     * Stops turning pages.
     */
    public void stopAutoPlay() {
        mAutoPlay = false;
        mHandler.removeCallbacks(mNextPage);
    }

    private void schedule() {
        mHandler.removeCallbacks(mNextPage);
        mHandler.postDelayed(mNextPage, AUTO_PLAY_INTERVAL);
    }

    /**
     * The first item, with as many pages before it as after, so either way can be swiped.
     */
    private void moveToMiddle() {
        int count = indicatorPagerAdapter.getCount();
        viewPager.setCurrentItem(count * (IndicatorViewPagerAdapter.LOOP_TIMES / 2), false);
    }

    @Override
    protected void onDataChanged() {
        int count = indicatorPagerAdapter.getCount();
        if (count > 1 && viewPager.getCurrentItem() < count) {
            moveToMiddle();
        }
        super.onDataChanged();
    }
}
