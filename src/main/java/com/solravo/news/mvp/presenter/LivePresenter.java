/*
 * Presents one page of the host feed for a fragment: getLiveContent asks the model for the page of
 * a cid and hands an accepted answer to the view, or toasts the server message otherwise. The
 * request is composed with RxUtil.simple for the view and subscribed with an
 * ErrorHandleSubscriber, so request errors go to the injected RxErrorHandler and never reach
 * onNext. No page state is kept here, so each call loads exactly the page it is given.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.LiveContract;
import com.solravo.news.mvp.model.entity.LiveContent;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LivePresenter extends BasePresenter<LiveContract.Model, LiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LivePresenter(LiveContract.Model model, LiveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * One page of the host feed; the view keeps the page number (1 replaces, more appends).
     */
    public void getLiveContent(String cid, int page) {
        RxUtil.subscribe(this, mModel.getLiveContent(cid, page).compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<LiveContent>(mErrorHandler) {
                    @Override
                    public void onNext(LiveContent liveContent) {
                        // The answer reaches the view only when NetworkHandler.checkStatus accepts
                        // it. A rejected one is toasted with its msg and the view gets nothing, so
                        // its list stays as it was.
                        if (NetworkHandler.checkStatus(liveContent)) {
                            mRootView.getLiveContentSuccess(liveContent);
                        } else {
                            ArmsUtils.makeText(mRootView.getContext(), liveContent.getMsg());
                        }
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
