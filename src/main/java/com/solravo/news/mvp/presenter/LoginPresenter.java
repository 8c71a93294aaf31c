/*
 * Logs a user in for an activity. loginByPas sends the phone and password through the model, and
 * onNext then either stores the session and tells the view, or shows the server message. The
 * request is subscribed through RxUtil.subscribe with this presenter, and transport errors reach
 * the injected RxErrorHandler instead of onNext. onDestroy clears the injected helpers after the
 * base teardown.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.LoginContract;
import com.solravo.news.mvp.model.entity.Login;
import com.solravo.news.utils.NetworkHandler;
import com.solravo.news.utils.UserUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Logs in by phone and password and stores the session.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Both values go to the model as given; nothing here checks for an empty phone or password.
     */
    public void loginByPas(String phone, String password) {
        RxUtil.subscribe(this, mModel.loginByPas(phone, password)
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Login>(mErrorHandler) {
                    @Override
                    public void onNext(Login login) {
                        // Success needs both an accepted status and non-null data, because
                        // UserUtil.login is handed that data. An accepted answer with no data
                        // falls to the toast branch, and loginSuccess is not called.
                        if (NetworkHandler.checkStatus(login) && login.getData() != null) {
                            // The session is stored before the view closes.
                            UserUtil.login(mRootView.getContext(), login.getData());
                            mRootView.loginSuccess();
                        } else {
                            ArmsUtils.makeText(mRootView.getContext(), login.getMsg());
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
