/*
 * Shows a category's columns as swipeable tabs, one article-list fragment per tab. The adapter
 * reads mMenuList live, so it has no pages until showColumn fills the list. In normal mode the
 * presenter fetches the columns for the "catid" extra and calls showColumn. In v1 mode, chosen by
 * the "type" extra, a single menu entry is built from the extras and the tab row is hidden.
 * getFragmentForPage picks the fragment kind by mV1.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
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
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerColumnPagerComponent;
import com.solravo.news.mvp.contract.ColumnPagerContract;
import com.solravo.news.mvp.model.entity.Channel;
import com.solravo.news.mvp.model.entity2.ColumnMenu;
import com.solravo.news.mvp.presenter.ColumnPagerPresenter;
import com.solravo.news.mvp.ui.fragment.NewNewsListFragment;
import com.solravo.news.mvp.ui.fragment.NewsListFragment;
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
import java.util.Collections;
import java.util.List;

/**
 * 栏目: the columns of a category as tabs, each a paged article list. Extras: catid (tabs from
 * the column endpoint); or, from the v1 lists (FuncEnum.list), newsId, title and type "4": one
 * page, the v1 list of that subject.
 */
@Route(path = "/news/ColumnPagerActivity")
public class ColumnPagerActivity extends DzBaseActivity<ColumnPagerPresenter> implements ColumnPagerContract.View {

    /**
     * The v1 list type the subject page is read with (NewsListModel).
     */
    private static final String TYPE_V1 = "4";

    private ScrollIndicatorView indicator;
    private IndicatorViewPager mIndicatorViewPager;
    /**
     * The tabs; each catid is the list's column (for v1 the subject id).
     */
    private List<ColumnMenu.DataBean.MenuBean> mMenuList = new ArrayList<>();
    /**
     * True only when the "type" extra equals TYPE_V1; it decides both the page kind and where the
     * tabs come from.
     */
    private boolean mV1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerColumnPagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_column_pager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Calling equals on the constant gives false for a missing extra rather than throwing.
        mV1 = TYPE_V1.equals(intent.getStringExtra("type"));
        findViewById(R.id.header_back).setOnClickListener(v -> killMyself());
        ((TextView) findViewById(R.id.header_title)).setText(intent.getStringExtra("title"));

        indicator = findViewById(R.id.indicator);
        ViewPager viewpager = findViewById(R.id.viewpager);
        indicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(ContextCompat.getColor(this, R.color.main_color), Color.BLACK));
        indicator.setScrollBar(new LayoutBar(this, R.layout.column_scroll_bar, ScrollBar.Gravity.BOTTOM));

        // Binds the tab row and the pager, so a swipe moves the tab highlight and a tab tap
        // changes the page.
        mIndicatorViewPager = new IndicatorViewPager(indicator, viewpager);
        mIndicatorViewPager.setAdapter(new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Zero until showColumn runs, so the pager starts empty while the columns load.
                return mMenuList.size();
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                // A recycled tab view is reused and only its text is reset; the tab layout's root
                // must be a TextView for the cast below.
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
                String catid = mMenuList.get(position).getCatid();
                if (mV1) {
                    // v1 pages are built directly with an empty channel list and type "4", not
                    // wrapped as lazy pages.
                    return NewsListFragment.newInstance(catid, TYPE_V1, new ArrayList<Channel.DataBean>());
                }
                // A page's list loads when the page is first shown.
                Bundle bundle = new Bundle();
                bundle.putString("catid", catid);
                // The column id is also passed as the list type.
                bundle.putString("type", catid);
                return ProxyLazyFragment.lazy(NewNewsListFragment.class, bundle);
            }
        });

        if (mV1) {
            // One subject, one page: no tab row.
            indicator.setVisibility(View.GONE);
            // Builds the one tab from the extras: "newsId" becomes the page's catid and "title"
            // becomes its label.
            ColumnMenu.DataBean.MenuBean menuBean = new ColumnMenu.DataBean.MenuBean();
            menuBean.setCatid(intent.getStringExtra("newsId"));
            menuBean.setTitle(intent.getStringExtra("title"));
            showColumn(Collections.singletonList(menuBean));
        } else {
            // The result arrives through showColumn.
            mPresenter.getColumn(intent.getStringExtra("catid"));
        }
    }

    @Override
    public void showColumn(List<ColumnMenu.DataBean.MenuBean> columnMenuList) {
        // Clearing first makes a second call replace the tabs rather than add to them.
        mMenuList.clear();
        mMenuList.addAll(columnMenuList);
        // Makes the pager and the tab row re-read getCount and rebuild their tabs and pages.
        mIndicatorViewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
}
