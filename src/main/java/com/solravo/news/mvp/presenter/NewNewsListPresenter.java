package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.NewNewsListContract;
import com.solravo.news.mvp.model.entity2.News;
import com.solravo.news.mvp.model.entity2.PageList;
import com.solravo.news.utils.PageSubscriber;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the paged article list of one column (or of the favourites, type "fav_news").
 */
@FragmentScope
public class NewNewsListPresenter extends BasePresenter<NewNewsListContract.Model, NewNewsListContract.View> {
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
    public NewNewsListPresenter(NewNewsListContract.Model model, NewNewsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * refresh asks for page 1 again, otherwise the page after the last one shown.
     */
    public void getNewsList(String type, String catid, boolean refresh) {
        final int page = refresh ? 1 : mPage + 1;
        RxUtil.subscribe(this, mModel.getNewsList(type, catid, String.valueOf(page), String.valueOf(PAGE_SIZE))
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> mRootView.hideLoading()),
                new PageSubscriber<News.ListBean>(mErrorHandler, mApplication, page, "暂无数据") {
                    @Override
                    protected void show(List<News.ListBean> list, int page, boolean isLastPage, String msg) {
                        if (msg == null) {
                            mPage = page;
                        }
                        // The flag here is hasMore, the opposite of the other lists' isLastPage.
                        mRootView.showNewsList(list, page, !isLastPage, msg);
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
