/*
 * Backs the call screen with two requests. pushCall sends the lawyer's uid to the model and toasts
 * whatever message comes back, with no loading state. addVideo shows the loading state and sends
 * the lawyer id and the duration. On success it passes the server message to addVideoSuccess; on
 * failure it toasts the message and closes the screen. Network errors go to the injected
 * RxErrorHandler rather than onNext, so in that case neither branch runs and the screen stays
 * open.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.CallContract;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Mapp;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for a video call with a lawyer: tells the lawyer of the call and records it when it
 * ends.
 */
@ActivityScope
public class CallPresenter extends BasePresenter<CallContract.Model, CallContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CallPresenter(CallContract.Model model, CallContract.View rootView) {
        super(model, rootView);
    }

    // 通知对方接听
    public void pushCall(String uid) {
        // The reply is not checked: success and failure both end in a toast of the server message.
        RxUtil.subscribe(this, mModel.pushCall(uid)
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Status>(mErrorHandler) {
                    @Override
                    public void onNext(Status status) {
                        ArmsUtils.makeText(mApplication, status.getMsg());
                    }
                });
    }

    /**
     * Records the call; duration is in whole seconds. The model sends the two as lawyer_id and
     * duration.
     */
    public void addVideo(String lawyerId, String duration) {
        // The loading state shown here is cleared by doFinally on success, error or disposal.
        mRootView.showLoading();
        RxUtil.subscribe(this, mModel.addVideo(lawyerId, duration)
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> mRootView.hideLoading()),
                new ErrorHandleSubscriber<Mapp>(mErrorHandler) {
                    @Override
                    public void onNext(Mapp mapp) {
                        if (NetworkHandler.checkStatus(mapp)) {
                            mRootView.addVideoSuccess(mapp.getMsg());
                        } else {
                            // The call is over either way, so the screen closes with the message.
                            ArmsUtils.makeText(mApplication, mapp.getMsg());
                            mRootView.killMyself();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared only after super.onDestroy() has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
