/*
 * Searches articles by keyword and shows the results in a paged list. A typed keyword (button or
 * the keyboard's search key) is stored as mKeyword and requests page 1. Pull-to-refresh and
 * load-more request pages with the stored keyword. The presenter answers through showNewsList,
 * which replaces or appends rows. hideLoading then ends whichever spinner is running. The adapter
 * also holds the keyword, passed through setSearchKey.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solravo.commonres.view.CommonListView;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerSearchComponent;
import com.solravo.news.di.module.SearchModule;
import com.solravo.news.mvp.contract.SearchContract;
import com.solravo.news.mvp.model.entity2.News;
import com.solravo.news.mvp.presenter.SearchPresenter;
import com.solravo.news.mvp.ui.adapter.SearchListAdapter;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.solravo.news.utils.FuncNav;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

/**
 * 搜索: a keyword lists the matching articles, paged; a row opens by its type (FuncNav).
 */
@Route(path = "/news/SearchActivity")
public class SearchActivity extends DzBaseActivity<SearchPresenter> implements SearchContract.View {

    private EditText searchEditText;
    private CommonListView listview;
    private LoadingWidget loadingView;

    private SearchListAdapter mAdapter = new SearchListAdapter();
    /**
     * The keyword of the rows shown; paging and pull-to-refresh go on with it. Null before the
     * first search.
     */
    private String mKeyword;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        searchEditText = findViewById(R.id.search_edit_text);
        listview = findViewById(R.id.listview);
        loadingView = findViewById(R.id.loading_view);
        findViewById(R.id.search_back).setOnClickListener(v -> killMyself());
        findViewById(R.id.search_btn).setOnClickListener(v -> search());
        // Only the keyboard's search action is handled; returning false for other actions leaves
        // them to the default handling.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        // convert reads the key, so it must not be null when a row binds.
        mAdapter.setSearchKey("");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are cast to News.ListBean, the type showNewsList puts in the adapter.
                FuncNav.nav((News.ListBean) adapter.getItem(position), SearchActivity.this);
            }
        });
        listview.setAdapter(mAdapter);
        listview.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {
            }

            @Override
            public void onMoveRefreshView(int offset) {
            }

            @Override
            public void onRefresh() {
                // With no search yet there is nothing to reload, so only the spinner is stopped.
                if (mKeyword == null) {
                    listview.finishRefresh();
                } else {
                    mPresenter.getSearchList(mKeyword, true);
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes false, so the reply is treated as a later page rather than a fresh page
                // 1.
                mPresenter.getSearchList(mKeyword, false);
            }
        }, listview.getRecyclerView());
    }

    /**
     * An empty keyword is refused; otherwise page 1 of the new keyword replaces the rows.
     */
    private void search() {
        // Trimming makes a keyword of only spaces count as empty and be refused.
        String keyword = searchEditText.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ArmsUtils.makeText(this, "请输入搜索关键词");
            return;
        }
        DeviceUtils.hideSoftKeyboard(this, searchEditText);
        // Stored only after the empty check, so paging never continues with a refused keyword.
        mKeyword = keyword;
        // Set before the request, so rows bound for the reply already use the new keyword.
        mAdapter.setSearchKey(keyword);
        loadingView.showLoading();
        mPresenter.getSearchList(keyword, true);
    }

    /**
     * As the other paged lists: a message means no data; page 1 replaces, later pages append.
     */
    @Override
    public void showNewsList(List<News.ListBean> newsList, int page, boolean isLastPage, String info) {
        // A non-empty info shows it as the no-data message and returns early; the rows and the
        // load-more setting are left as they were.
        if (!TextUtils.isEmpty(info)) {
            loadingView.showRequestNodata(info);
            return;
        }
        // Page 1, from a new search or a refresh, replaces the rows; higher page numbers append.
        if (page == 1) {
            mAdapter.replaceData(newsList);
        } else {
            mAdapter.addData(newsList);
        }
        // Load-more stays on until the presenter reports the last page.
        mAdapter.setEnableLoadMore(!isLastPage);
        loadingView.showRequestSueecss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Either a refresh or a load-more may be the one that just finished.
        listview.finishRefresh();
        mAdapter.loadMoreComplete();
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
