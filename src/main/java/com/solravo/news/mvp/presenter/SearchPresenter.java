/*
 * Loads search results for one keyword ten at a time and remembers the last page shown, so
 * load-more continues from it. getSearchList picks the page and asks the model, passing page and
 * size as strings. The view's loading state is hidden when the request ends, whether it succeeds,
 * fails or is disposed. PageSubscriber hands the list, page, last-page flag and message to show,
 * which updates mPage and forwards all of it to the view.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.SearchContract;
import com.solravo.news.mvp.model.entity2.News;
import com.solravo.news.mvp.model.entity2.PageList;
import com.solravo.news.utils.PageSubscriber;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the paged search results of one keyword.
 */
@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private static final int PAGE_SIZE = 10;
    /**
     * The last page shown; 0 before the first answer.
     */
    private int mPage;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * refresh asks for page 1 of keyword again, otherwise the page after the last one shown.
     */
    public void getSearchList(String keyword, boolean refresh) {
        // Example: with mPage 2, load-more asks for page 3 and refresh asks for page 1; with mPage
        // still 0, both ask for page 1.
        final int page = refresh ? 1 : mPage + 1;
        RxUtil.subscribe(this, mModel.getSearchList(keyword, String.valueOf(page), String.valueOf(PAGE_SIZE))
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> mRootView.hideLoading()),
                new PageSubscriber<News.ListBean>(mErrorHandler, mApplication, page, "暂无数据") {
                    @Override
                    protected void show(List<News.ListBean> list, int page, boolean isLastPage, String msg) {
                        // mPage moves only on a null msg, so after an empty or failed load-more
                        // the next one asks for the same page again, and a successful refresh sets
                        // it back to 1.
                        if (msg == null) {
                            mPage = page;
                        }
                        // Every answer reaches the view, with its message when there is one.
                        mRootView.showNewsList(list, page, isLastPage, msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
