/*
 * Resets a forgotten password for an activity in two steps: sendCode has a code sent to the phone,
 * and resetPwd passes the phone, the code and both password fields to the model's findPass. Each
 * answer's message is toasted before the status is checked. sendCode reports only success, while
 * resetPwd calls resetPwdSuccess or resetPwdFailed. A failed request goes to the injected
 * RxErrorHandler and calls neither.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.ResetPasswordContract;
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
 * Sends the SMS code and resets the password with it.
 */
@ActivityScope
public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.Model, ResetPasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ResetPasswordPresenter(ResetPasswordContract.Model model, ResetPasswordContract.View rootView) {
        super(model, rootView);
    }

    // 发送验证码
    public void sendCode(String phone) {
        // Toasts first, then calls sendSuccess only for an accepted status; a rejected send leaves
        // the view untouched apart from the toast.
        RxUtil.subscribe(this, mModel.sendCode(phone)
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Status>(mErrorHandler) {
                    @Override
                    public void onNext(Status status) {
                        // The server message is shown whatever the status.
                        ArmsUtils.makeText(mRootView.getContext(), status.getMsg());
                        if (NetworkHandler.checkStatus(status)) {
                            mRootView.sendSuccess();
                        }
                    }
                });
    }

    // 重置密码
    public void resetPwd(String phone, String code, String password, String confirmPassword) {
        // password and confirmPassword are both passed on, and no comparison of the two is made
        // here.
        RxUtil.subscribe(this, mModel.findPass(phone, code, password, confirmPassword)
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Status>(mErrorHandler) {
                    @Override
                    public void onNext(Status status) {
                        ArmsUtils.makeText(mRootView.getContext(), status.getMsg());
                        if (NetworkHandler.checkStatus(status)) {
                            mRootView.resetPwdSuccess();
                        } else {
                            mRootView.resetPwdFailed();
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
