/*
 * Serves the lawyer profile screen with two independent requests. getLawyerDetail sends the data
 * part of a successful reply to showLawyerDetail and toasts the server message otherwise. fav
 * toggles the favourite on the server, toasts the message in every case and calls onFavSuccess
 * only when the status check passes. Neither request shows a loading state, and transport errors
 * are handled by the injected RxErrorHandler without reaching onNext.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.LawyerDetailContract;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Lawyer;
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
 * Presenter for a lawyer's profile and its favourite toggle.
 */
@ActivityScope
public class LawyerDetailPresenter extends BasePresenter<LawyerDetailContract.Model, LawyerDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LawyerDetailPresenter(LawyerDetailContract.Model model, LawyerDetailContract.View rootView) {
        super(model, rootView);
    }

    // 律师详情
    public void getLawyerDetail(String id) {
        RxUtil.subscribe(this, mModel.getLawyerDetail(id)
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Lawyer>(mErrorHandler) {
                    @Override
                    public void onNext(Lawyer lawyer) {
                        // A success code with null data is handled like a failure, so the view is
                        // only ever given a non-null profile.
                        if (NetworkHandler.checkStatus(lawyer) && lawyer.getData() != null) {
                            mRootView.showLawyerDetail(lawyer.getData());
                        } else {
                            ArmsUtils.makeText(mApplication, lawyer.getMsg());
                        }
                    }
                });
    }

    // 收藏/取消收藏
    public void fav(String id) {
        // Only the id is sent, with no add-or-remove flag, so the server's current favourite state
        // decides which way the toggle goes.
        RxUtil.subscribe(this, mModel.fav(id)
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Status>(mErrorHandler) {
                    @Override
                    public void onNext(Status status) {
                        // The server message is shown either way; the icon flips only on success.
                        ArmsUtils.makeText(mApplication, status.getMsg());
                        if (NetworkHandler.checkStatus(status)) {
                            mRootView.onFavSuccess();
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
