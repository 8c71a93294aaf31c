/*
 * Sends a score for one consultation or video call and closes the rating dialog once the server
 * accepts it. scoring passes type, id and score to the model and subscribes through RxUtil with
 * this presenter. On each answer the server message is shown before the status is checked. Request
 * failures go to the injected error handler instead, and onDestroy clears the injected references
 * after the base teardown.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.ScoringContract;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the rating dialog.
 */
@FragmentScope
public class ScoringPresenter extends BasePresenter<ScoringContract.Model, ScoringContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ScoringPresenter(ScoringContract.Model model, ScoringContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type is ScoringFragment.ADVICE or VIDEO, id the consultation, score "0" to "5". The model
     * sends them in this order as type, message_id and score.
     */
    public void scoring(String type, String id, String score) {
        RxUtil.subscribe(this, mModel.scoring(type, id, score)
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Status>(mErrorHandler) {
                    @Override
                    public void onNext(Status status) {
                        // The message is shown for every answer, accepted or refused, so on a
                        // refusal the user sees the reason while the dialog stays open for another
                        // try.
                        ArmsUtils.makeText(mApplication, status.getMsg());
                        // The dialog closes only when the score is taken.
                        if (NetworkHandler.checkStatus(status)) {
                            mRootView.killMyself();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped only after the base teardown, so the presenter keeps nothing
        // from the injected graph once the fragment is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
