/*
 * Shows the user's favourites as swipeable pages under a scrolling tab strip. initData first fills
 * mMenuList with one entry per page, and then wires the indicator and the ViewPager through an
 * IndicatorViewPager. That adapter reads the same list for the page count, each tab's title and
 * each page's fragment. Every page fragment is wrapped by ProxyLazyFragment.lazy, and the header
 * back button closes the screen.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerMyFavComponent;
import com.solravo.news.di.module.MyFavModule;
import com.solravo.news.mvp.contract.MyFavContract;
import com.solravo.news.mvp.model.entity2.ColumnMenu;
import com.solravo.news.mvp.presenter.MyFavPresenter;
import com.solravo.news.mvp.ui.fragment.LawyerListFragment;
import com.solravo.news.mvp.ui.fragment.NewNewsListFragment;
import com.solravo.news.utils.UserUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.shizhefei.fragment.ProxyLazyFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
@Route(path = "/news/MyFavActivity")
public class MyFavActivity extends DzBaseActivity<MyFavPresenter> implements MyFavContract.View {

    @BindView(R.id.indicator)
    ScrollIndicatorView indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Text colour of the selected tab; the transition listener set in initData draws unselected
     * tabs in black.
     */
    @BindColor(R.color.main_color)
    int selectedColor;
    /**
     * Shared by initData and the adapter. A list position equals a tab and page index, so the
     * order of the adds in initData fixes the tab order.
     */
    private List<ColumnMenu.DataBean.MenuBean> mMenuList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyFavComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myFavModule(new MyFavModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.base_indicator_pager_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The articles entry is always added first, so it sits at position 0. Its catid also acts
        // as the key the adapter checks below.
        ColumnMenu.DataBean.MenuBean menuBean = new ColumnMenu.DataBean.MenuBean();
        menuBean.setCatid("fav_news");
        menuBean.setTitle("文章");
        mMenuList.add(menuBean);

        // Lawyer type "1" gives two tabs, articles at 0 and lawyers at 1. Any other value,
        // including null, gives only the articles tab.
        if ("1".equals(UserUtil.getLawyerType())) {
            ColumnMenu.DataBean.MenuBean menuBean2 = new ColumnMenu.DataBean.MenuBean();
            menuBean2.setCatid("fav_lawyer");
            menuBean2.setTitle("律师");
            mMenuList.add(menuBean2);
        }

        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectedColor, Color.BLACK));
        indicator.setScrollBar(new LayoutBar(this, R.layout.column_scroll_bar, ScrollBar.Gravity.BOTTOM));

        // A limit of 5 is more than the at most two pages built here, so each page stays attached
        // once it is created.
        viewpager.setOffscreenPageLimit(5);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicator, viewpager);
        indicatorViewPager.setAdapter(new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mMenuList.size();
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                // Inflates tab_column_pager only when no recycled tab view is given. The cast
                // below requires that layout's root to be a TextView.
                if (convertView == null) {
                    convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.tab_column_pager,
                            container, false);
                }
                TextView textView = (TextView) convertView;
                textView.setText(mMenuList.get(position).getTitle());
                return convertView;
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                // "fav_lawyer" gives the lawyer list with no arguments. Any other catid, here only
                // "fav_news", gives the news list with that value passed as both "catid" and
                // "type".
                String catid = mMenuList.get(position).getCatid();

                if ("fav_lawyer".equals(catid)) {
                    return ProxyLazyFragment.lazy(LawyerListFragment.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("catid", catid);
                    bundle.putString("type", catid);
                    return ProxyLazyFragment.lazy(NewNewsListFragment.class, bundle);
                }
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.header_back)
    public void onViewClicked() {
        killMyself();
    }
}
