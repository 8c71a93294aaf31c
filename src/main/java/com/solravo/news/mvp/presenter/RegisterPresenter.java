/*
 * Handles the two steps of registration for an activity: sendCode asks the model to send a code to
 * the phone, and register submits the filled form as a map. Both toast the server message on every
 * answer and then branch on the status. sendCode reports only success, while register calls
 * registerSuccess or registerFailed for every answer. Request errors go to the injected
 * RxErrorHandler and reach neither view callback.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.RegisterContract;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends the SMS code and submits the registration.
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    // 发送验证码
    public void sendCode(String phone) {
        // The phone is passed as given. A rejected send toasts the message, and sendSuccess is not
        // called.
        RxUtil.subscribe(this, mModel.senCode(phone)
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

    // 注册
    public void register(Map<String, String> map) {
        // The map's keys and values go to the model unchanged; this class adds none.
        RxUtil.subscribe(this, mModel.register(map)
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Status>(mErrorHandler) {
                    @Override
                    public void onNext(Status status) {
                        ArmsUtils.makeText(mRootView.getContext(), status.getMsg());
                        if (NetworkHandler.checkStatus(status)) {
                            mRootView.registerSuccess();
                        } else {
                            mRootView.registerFailed();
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
