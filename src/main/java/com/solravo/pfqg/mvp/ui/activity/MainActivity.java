/*
 * Builds the main screen from a ViewPager, whose adapter creates one fragment per tab position,
 * and a row of tab views that mirror the pager's current page. Tab clicks and posted jump events
 * move the pager directly. The page-change listener then recolours the tabs, so selectTab is where
 * tab state is set. The id array fixes both the page count and the tab order.
 */
package com.solravo.pfqg.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.commonsdk.core.Constants;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.mvp.ui.fragment.AdviceListFragment;
import com.solravo.news.mvp.ui.fragment.IndexFragment;
import com.solravo.news.mvp.ui.fragment.LawyerFragment;
import com.solravo.news.mvp.ui.fragment.MyFragment;
import com.solravo.news.mvp.ui.fragment.ServiceFragment;
import com.solravo.pfqg.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import org.simple.eventbus.Subscriber;

/**
 * 描述：主界面。A pager of the seven tab pages with the tab row below it; the pages are made here
 * and nowhere else.
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends DzBaseActivity<IPresenter> {

    /**
     * Page positions, in the order of the tab row.
     */
    private static final int TAB_INDEX = 0;
    private static final int TAB_PFXX = 1;
    private static final int TAB_FZZX = 2;
    private static final int TAB_LXLS = 3;
    private static final int TAB_MESSAGE = 4;
    /**
     * Position 6 has no constant, so getItem's default branch builds that page.
     */
    private static final int TAB_SERVICE = 5;

    /**
     * The order must match the TAB_ constants, since index i here is both tab i and page i. Its
     * length of 7 is the page count.
     */
    private static final int[] TAB_IDS = {
            R.id.main_tab_index,
            R.id.main_tab_pfxx,
            R.id.main_tab_fzzx,
            R.id.main_tab_lxls,
            R.id.main_tab_message,
            R.id.main_tab_service,
            R.id.main_tab_my,
    };

    /**
     * Text colour of each unselected tab; the selected one takes main_color.
     */
    private static final int TAB_TEXT_COLOR = 0xFF666666;

    private ViewPager mViewPager;
    /**
     * Filled in initData from TAB_IDS, one TextView per page.
     */
    private TextView[] mTabs = new TextView[TAB_IDS.length];

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter: the pages load their own data.
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.main_viewpager);
        // Keeps every page alive, so switching tabs does not reload them.
        mViewPager.setOffscreenPageLimit(TAB_IDS.length - 1);
        // FragmentPagerAdapter calls getItem only for a page whose fragment the FragmentManager
        // does not already hold, so fragments restored after recreation do not pass through here
        // again.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case TAB_INDEX:
                        // The first three pages use the same fragment class, told apart by the
                        // menu type argument.
                        return IndexFragment.newInstance(Constants.MenuType.TYPE_MAIN);
                    case TAB_PFXX:
                        return IndexFragment.newInstance(Constants.MenuType.TYPE_PFXX);
                    case TAB_FZZX:
                        return IndexFragment.newInstance(Constants.MenuType.TYPE_FZZX);
                    case TAB_LXLS:
                        return LawyerFragment.newInstance();
                    case TAB_MESSAGE:
                        return AdviceListFragment.newInstance("main");
                    case TAB_SERVICE:
                        return ServiceFragment.newInstance();
                    default:
                        // 我的, the last tab
                        return MyFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return TAB_IDS.length;
            }
        });
        // Swipes and setCurrentItem calls both end here, which keeps the tab row in step with the
        // page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });

        for (int i = 0; i < TAB_IDS.length; i++) {
            final int position = i;
            mTabs[i] = findViewById(TAB_IDS[i]);
            // Jumps without the slide animation; the listener above then marks the tab.
            mTabs[i].setOnClickListener(v -> mViewPager.setCurrentItem(position, false));
        }
        // Marks the starting page's tab directly. This runs only after the loop has bound every
        // tab, because selectTab touches all of them.
        selectTab(mViewPager.getCurrentItem());
    }

    /**
     * Marks the tab at position and unmarks the others; the pager itself is moved by the caller.
     */
    private void selectTab(int position) {
        int mainColor = ContextCompat.getColor(this, R.color.main_color);
        for (int i = 0; i < mTabs.length; i++) {
            // setSelected drives any selected-state drawables of the tab, and the colour is set by
            // hand alongside it.
            mTabs[i].setSelected(i == position);
            mTabs[i].setTextColor(i == position ? mainColor : TAB_TEXT_COLOR);
        }
    }

    /**
     * Home menu item pfxx.
     */
    @Subscriber
    public void jumpPFXX(Index.JumpPFXX event) {
        // Changing the page fires onPageSelected, which marks the tab, so nothing more is needed
        // here.
        mViewPager.setCurrentItem(TAB_PFXX, false);
    }

    /**
     * Home menu item lxlv.
     */
    @Subscriber
    public void jumpLXLS(Index.JumpLXLS event) {
        mViewPager.setCurrentItem(TAB_LXLS, false);
    }
}
