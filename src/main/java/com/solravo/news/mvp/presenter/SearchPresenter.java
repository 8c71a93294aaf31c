package com.solravo.news.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.SearchContract;
import com.solravo.news.mvp.model.entity2.News;
import com.solravo.news.mvp.model.entity2.PageList;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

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
     * refresh asks for page 1 of keyword again, otherwise the page after the last one shown. The
     * model takes (keyword, page, pagesize) whatever the contract's parameter names say.
     */
    public void getSearchList(String keyword, boolean refresh) {
        final int page = refresh ? 1 : mPage + 1;
        RxUtil.subscribe(this, mModel.getSearchList(keyword, String.valueOf(page), String.valueOf(PAGE_SIZE))
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> mRootView.hideLoading()),
                new ErrorHandleSubscriber<PageList<News.ListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PageList<News.ListBean> result) {
                        List<News.ListBean> list = null;
                        if (NetworkHandler.checkStatus(result) && result.getData() != null) {
                            list = result.getData().getData();
                        }
                        if (page == 1 && (list == null || list.isEmpty())) {
                            // A non-empty message puts the view in its no-data state: the server's on
                            // a failure, else "暂无数据".
                            String msg = list == null && !TextUtils.isEmpty(result.getMsg()) ? result.getMsg() : "暂无数据";
                            mRootView.showNewsList(list, page, true, msg);
                            return;
                        }
                        if (list == null) {
                            // A later page failed: the rows shown stay, load-more may try again.
                            ArmsUtils.makeText(mApplication, result.getMsg());
                            return;
                        }
                        mPage = page;
                        mRootView.showNewsList(list, page,
                                list.isEmpty() || result.getData().getCurrent_page() >= result.getData().getLast_page(), null);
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
