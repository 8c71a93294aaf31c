// Stand-in for the shizhefei indicator library's IndicatorViewPager: only what this app calls, written from its callers.
package com.shizhefei.view.indicator;

import android.database.DataSetObserver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

/**
 * Binds an Indicator and a ViewPager both ways: a tab tap turns the pager, a page change selects
 * the tab. One adapter gives both the tab views and the pages.
 */
public class IndicatorViewPager {

    protected final Indicator indicatorView;
    protected final ViewPager viewPager;
    protected IndicatorPagerAdapter indicatorPagerAdapter;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }
    };

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this(indicator, viewPager, true);
    }

    /**
     * With indicatorClickable false, tab taps do nothing.
     */
    public IndicatorViewPager(Indicator indicator, ViewPager viewPager, boolean indicatorClickable) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        if (!indicatorClickable) {
            indicator.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
                @Override
                public boolean onItemClick(View clickItemView, int position) {
                    return true;
                }
            });
        }
        indicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                int current = IndicatorViewPager.this.viewPager.getCurrentItem();
                // A looping pager shows tab t on every page t + k * count; the nearest one is taken.
                IndicatorViewPager.this.viewPager.setCurrentItem(current - getTabPosition(current) + select, true);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentItem(getTabPosition(position), true);
            }
        });
    }

    private int getTabPosition(int page) {
        int count = indicatorPagerAdapter == null ? 0 : indicatorPagerAdapter.getCount();
        return count > 0 ? page % count : 0;
    }

    public void setAdapter(IndicatorPagerAdapter adapter) {
        if (indicatorPagerAdapter != null) {
            indicatorPagerAdapter.getPagerAdapter().unregisterDataSetObserver(mObserver);
        }
        indicatorPagerAdapter = adapter;
        indicatorView.setAdapter(adapter.getIndicatorAdapter());
        viewPager.setAdapter(adapter.getPagerAdapter());
        adapter.getPagerAdapter().registerDataSetObserver(mObserver);
        onDataChanged();
    }

    /**
     * After the pages change: the tab follows the page shown.
     */
    protected void onDataChanged() {
        indicatorView.setCurrentItem(getTabPosition(viewPager.getCurrentItem()), false);
    }

    public IndicatorPagerAdapter getAdapter() {
        return indicatorPagerAdapter;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public static abstract class IndicatorPagerAdapter {

        public abstract int getCount();

        abstract Indicator.IndicatorAdapter getIndicatorAdapter();

        abstract PagerAdapter getPagerAdapter();

        /**
         * Rebuilds the tabs, then the pages.
         */
        public void notifyDataSetChanged() {
            getIndicatorAdapter().notifyDataSetChanged();
            getPagerAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Pages are plain views; views of removed pages are handed back to getViewForPage.
     */
    public static abstract class IndicatorViewPagerAdapter extends IndicatorPagerAdapter {

        /**
         * A looping adapter repeats its pages this many times.
         */
        static final int LOOP_TIMES = 1000;

        private boolean mLoop;
        private final LinkedList<View> mRecycledPages = new LinkedList<>();

        private final Indicator.IndicatorAdapter mIndicatorAdapter = new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return IndicatorViewPagerAdapter.this.getCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getViewForTab(position, convertView, parent);
            }
        };

        private final PagerAdapter mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                int count = IndicatorViewPagerAdapter.this.getCount();
                return mLoop && count > 1 ? count * LOOP_TIMES : count;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = getViewForPage(position % IndicatorViewPagerAdapter.this.getCount(),
                        mRecycledPages.poll(), container);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                View page = (View) object;
                container.removeView(page);
                mRecycledPages.add(page);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            /**
             * Every page is built again after notifyDataSetChanged.
             */
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        void setLoop(boolean loop) {
            mLoop = loop;
        }

        @Override
        Indicator.IndicatorAdapter getIndicatorAdapter() {
            return mIndicatorAdapter;
        }

        @Override
        PagerAdapter getPagerAdapter() {
            return mPagerAdapter;
        }
    }

    /**
     * Pages are fragments, kept by a FragmentPagerAdapter.
     */
    public static abstract class IndicatorFragmentPagerAdapter extends IndicatorPagerAdapter {

        private final Indicator.IndicatorAdapter mIndicatorAdapter = new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return IndicatorFragmentPagerAdapter.this.getCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getViewForTab(position, convertView, parent);
            }
        };

        private final FragmentPagerAdapter mPagerAdapter;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            mPagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }
            };
        }

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        @Override
        Indicator.IndicatorAdapter getIndicatorAdapter() {
            return mIndicatorAdapter;
        }

        @Override
        PagerAdapter getPagerAdapter() {
            return mPagerAdapter;
        }
    }
}
