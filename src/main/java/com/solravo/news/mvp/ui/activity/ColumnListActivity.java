/*
 * Lists one column's news in pages. The list refreshes on entry and on pull, and a scroll to the
 * end loads more. Each request goes to ColumnListPresenter, which calls back focusView with the
 * rows, then refreshComplete or loadMoreComplete. The mRefresh flag, set before a refresh request
 * and cleared in refreshComplete, decides whether focusView replaces or appends rows.
 * loadMoreComplete also switches the loading widget between "no data" and the list.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.commonres.view.CommonListView;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerColumnListComponent;
import com.solravo.news.di.module.ColumnListModule;
import com.solravo.news.mvp.contract.ColumnListContract;
import com.solravo.news.mvp.model.entity.News;
import com.solravo.news.mvp.model.entity.NewsList;
import com.solravo.news.mvp.presenter.ColumnListPresenter;
import com.solravo.news.mvp.ui.adapter.NewsListAdapter;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.solravo.news.utils.FuncNav;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;

/**
 * 栏目列表: the news of one column (extras newsId, title), paged; a row opens by its func.
 */
@Route(path = "/news/ColumnListActivity")
public class ColumnListActivity extends DzBaseActivity<ColumnListPresenter> implements ColumnListContract.View {

    private CommonListView listview;
    private LoadingWidget loadingView;
    /**
     * Created when the field is initialised, so it already exists when initData attaches it and
     * registers listeners.
     */
    private NewsListAdapter mAdapter = new NewsListAdapter(new ArrayList<MultiItemEntity>());
    private String newsId;
    /**
     * Set while a refresh is on its way, so the page it brings replaces the rows.
     */
    private boolean mRefresh;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerColumnListComponent
                .builder()
                .appComponent(appComponent)
                .columnListModule(new ColumnListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.base_header_list_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        newsId = getIntent().getStringExtra("newsId");
        ((TextView) findViewById(R.id.header_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.header_back).setOnClickListener(v -> finish());
        listview = findViewById(R.id.listview);
        loadingView = findViewById(R.id.loading_view);

        listview.setAdapter(mAdapter);
        // Only onRefresh acts; the move callbacks are left empty.
        listview.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {
            }

            @Override
            public void onMoveRefreshView(int offset) {
            }

            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes false and leaves mRefresh untouched, so the page that arrives is appended
                // by focusView.
                mPresenter.getNewsList(newsId, false);
            }
        }, listview.getRecyclerView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every row the adapter holds is a News.
                FuncNav.nav((News) mAdapter.getItem(position), ColumnListActivity.this);
            }
        });

        // The widget stays in its loading state until loadMoreComplete picks "no data" or success.
        loadingView.showLoading();
        refresh();
    }

    private void refresh() {
        // Set before the request, so focusView already sees it when the page arrives.
        mRefresh = true;
        mPresenter.getNewsList(newsId, true);
    }

    @Override
    public void focusView(NewsList newsList) {
        if (mRefresh) {
            // A refresh swaps in the new page; with an empty page the list becomes empty.
            mAdapter.replaceData(newsList.getData().getData());
        } else {
            mAdapter.addData(newsList.getData().getData());
        }
    }

    @Override
    public void refreshComplete() {
        // The flag stays set until this runs, so any page that arrives before it also replaces the
        // rows.
        mRefresh = false;
        listview.finishRefresh();
    }

    @Override
    public void loadMoreComplete(boolean hasMore) {
        mAdapter.loadMoreComplete();
        // The setting is only written when it differs from the current state.
        if (mAdapter.isLoadMoreEnable() != hasMore) {
            mAdapter.setEnableLoadMore(hasMore);
        }
        // Checked after the rows have changed; a refresh that brings zero rows shows "暂无数据"
        // instead of an empty list.
        if (mAdapter.getData().isEmpty()) {
            loadingView.showRequestNodata("暂无数据");
        } else {
            loadingView.showRequestSueecss();
        }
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

    @Override
    public Context getContext() {
        return this;
    }
}
