/*
 * Hosts a two-tab screen: a scrolling indicator over a pager, each page a list fragment built for
 * one record type. mTitles and mTypes are parallel arrays read at the same position, so each tab's
 * label and its fragment's type stay together, and the page count comes from mTypes. The header
 * back button finishes the activity, and the status bar is switched to light mode before the
 * layout id is returned.
 */
package com.solravo.news.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.commonsdk.core.Constants;
import com.solravo.news.R;
import com.solravo.news.mvp.ui.fragment.TestRecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * 考试记录: one tab for the exams (test_exam) and one for the practice papers (test_test), each a
 * TestRecordFragment.
 */
@Route(path = "/news/TestRecordActivity")
public class TestRecordActivity extends DzBaseActivity<IPresenter> {

    /**
     * Must have the same length and order as mTypes. getViewForTab reads mTitles[position] for
     * every position below mTypes.length, so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] mTitles = {"考试", "练习"};
    private final String[] mTypes = {Constants.NewsListType.TYPE_TEST_EXAM, Constants.NewsListType.TYPE_TEST_TEST};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter here: each tab's fragment has its own.
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Light mode gives dark status-bar icons and text over a light header.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.base_indicator_pager_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.header_back).setOnClickListener(v -> finish());
        ScrollIndicatorView indicator = findViewById(R.id.indicator);
        ViewPager viewpager = findViewById(R.id.viewpager);
        // The selected tab's text takes main_color and the others are black, blending as the pager
        // scrolls.
        indicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(ContextCompat.getColor(this, R.color.main_color), Color.BLACK));
        // The underline is inflated from column_scroll_bar and drawn under the tabs.
        indicator.setScrollBar(new LayoutBar(this, R.layout.column_scroll_bar, ScrollBar.Gravity.BOTTOM));
        // The limit equals the tab count (2), so every tab's page stays alive once created and
        // switching back does not rebuild its view.
        viewpager.setOffscreenPageLimit(mTypes.length);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicator, viewpager);
        indicatorViewPager.setAdapter(new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mTypes.length;
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                if (convertView == null) {
                    // convertView is reused when the indicator passes one back. The inflated root
                    // is cast to TextView, so tab_column_pager's root must be one.
                    convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.tab_column_pager,
                            container, false);
                }
                ((TextView) convertView).setText(mTitles[position]);
                return convertView;
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                // Each page gets a new fragment carrying the type at the same position as its
                // title.
                return TestRecordFragment.newInstance(mTypes[position]);
            }
        });
    }
}
