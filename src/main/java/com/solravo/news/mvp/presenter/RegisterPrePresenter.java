/*
 * Loads the user type dictionary for a registration screen. getUserType asks the model, passes the
 * result to the view when its status check passes, and otherwise shows the server message as a
 * toast. The injected references are dropped when the presenter is destroyed.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.RegisterPreContract;
import com.solravo.news.mvp.model.entity2.Dict;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RegisterPrePresenter extends BasePresenter<RegisterPreContract.Model, RegisterPreContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RegisterPrePresenter(RegisterPreContract.Model model, RegisterPreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * No loading indicator is shown; stream errors go to mErrorHandler through
     * ErrorHandleSubscriber rather than to the view.
     */
    public void getUserType() {
        RxUtil.subscribe(this, mModel.getUserType()
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Dict>(mErrorHandler) {
                    @Override
                    public void onNext(Dict result) {
                        if (NetworkHandler.checkStatus(result)) {
                            mRootView.showUserType(result);
                        } else {
                            ArmsUtils.makeText(mRootView.getContext(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup, so the presenter keeps no injected references once the
        // screen ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
