/*
 * Drives a consultation screen through two requests to the model. getAdviceDetail shows the
 * loading state, passes a detail with data to the view and otherwise shows the server message as a
 * toast. inviteScore sends its request with no loading state and only toasts the reply. In both,
 * network and parsing errors go to the injected RxErrorHandler instead of onNext, and each
 * subscription is registered with this presenter through RxUtil.subscribe.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.AdviceDetailContract;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Advice;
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
 * Presenter for one consultation with its replies; the lawyer may invite the asker to score it.
 */
@ActivityScope
public class AdviceDetailPresenter extends BasePresenter<AdviceDetailContract.Model, AdviceDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AdviceDetailPresenter(AdviceDetailContract.Model model, AdviceDetailContract.View rootView) {
        super(model, rootView);
    }

    // 咨询详情
    public void getAdviceDetail(String id) {
        mRootView.showLoading();
        // doFinally hides the loading state after success, error or disposal, so the spinner shown
        // above is cleared however the stream ends.
        RxUtil.subscribe(this, mModel.getAdviceDetail(id)
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> mRootView.hideLoading()),
                new ErrorHandleSubscriber<Advice.DetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(Advice.DetailBean detail) {
                        // A success code with null data still counts as failure, so the view never
                        // gets a detail it cannot fill.
                        if (NetworkHandler.checkStatus(detail) && detail.getData() != null) {
                            mRootView.showAdviceDetail(detail);
                        } else {
                            ArmsUtils.makeText(mApplication, detail.getMsg());
                        }
                    }
                });
    }

    // 邀请评分
    public void inviteScore(String id) {
        RxUtil.subscribe(this, mModel.inviteScore(id)
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Status>(mErrorHandler) {
                    @Override
                    public void onNext(Status status) {
                        // The view has no callback: the server message says how it went.
                        ArmsUtils.makeText(mApplication, status.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references only after the base teardown has run; a callback that
        // arrived later would find mApplication null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
