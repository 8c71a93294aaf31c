/*
 * Submits the feedback form for an activity: commit passes the chosen options and the text to the
 * model and reacts to the returned Status. The message is always toasted, and only an accepted
 * status closes the screen through killMyself. A rejected send therefore leaves the screen open
 * with the form as it was. Errors in the request itself go to the injected RxErrorHandler, so
 * neither the toast nor the close happens.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.MyFeedBackContract;
import com.solravo.news.mvp.model.entity.Status;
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
 * Sends the feedback: the chosen option numbers and the text.
 */
@ActivityScope
public class MyFeedBackPresenter extends BasePresenter<MyFeedBackContract.Model, MyFeedBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyFeedBackPresenter(MyFeedBackContract.Model model, MyFeedBackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * options are the option numbers, comma separated ("2,4"), possibly empty.
     */
    public void commit(String options, String content) {
        // options is passed on unchanged, so an empty string (for example "" sent with the text
        // only) means no option chosen. The model decides how both values are sent.
        RxUtil.subscribe(this, mModel.commitFeedback(options, content)
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Status>(mErrorHandler) {
                    @Override
                    public void onNext(Status status) {
                        // The server message is shown whatever the status; a sent feedback closes
                        // the screen.
                        ArmsUtils.makeText(mRootView.getContext(), status.getMsg());
                        if (NetworkHandler.checkStatus(status)) {
                            mRootView.killMyself();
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
