/*
 * Fetches the detail of one news item and hands it to the view. getNewsDetail shows the view's
 * loading state, asks the model with the news id, channel id and function tag, and passes the
 * returned News to showNewsContent. The loading state is hidden once the request ends. onDestroy
 * drops the injected helpers after the base cleanup.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.ContentContract;
import com.solravo.news.mvp.model.entity2.News;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <p>描述：新闻内容</p>
 */
@FragmentScope
public class ContentPresenter extends BasePresenter<ContentContract.Model, ContentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    @Inject
    public ContentPresenter(ContentContract.Model model, ContentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Every call starts a new request, and showLoading is called before subscribing, so the
     * indicator appears even when the model's stream fails at once.
     */
    public void getNewsDetail(String newsId,String channelId,String function_tag) {
        mRootView.showLoading();
        RxUtil.subscribe(this, mModel.getNewsDetail(newsId,channelId,function_tag)
                .compose(RxUtil.simple(mRootView))
                .doFinally(() -> {
                    mRootView.hideLoading();
                }), new ErrorHandleSubscriber<News>(mErrorHandler) {
            @Override
            public void onNext(News news) {
                mRootView.showNewsContent(news);
            }
        });
    }

    /**
     * The base cleanup runs first, then the four injected helpers are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
