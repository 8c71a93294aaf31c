/*
 * Presents the splash screen by subscribing to the model's splash request and choosing, from the
 * answer's status and data, which view callback runs. The injected error handler receives request
 * errors before the view hears of them, and onDestroy drops the injected helpers.
 */
package com.solravo.pfqg.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.model.entity.Splash;
import com.solravo.news.utils.NetworkHandler;
import com.solravo.pfqg.mvp.contract.SplashContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Every outcome reaches the view once: success with data, or failed (bad status, no data or
     * a request error), so the splash never waits forever.
     */
    public void getSplash() {
        // The subscriber is built with the injected RxErrorHandler, so field injection must be
        // done before getSplash is called.
        RxUtil.subscribe(this, mModel.getSplash()
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Splash>(mErrorHandler) {
                    @Override
                    public void onNext(Splash splash) {
                        // The view reads data without a check, so an answer without it counts as
                        // failed.
                        if (NetworkHandler.checkStatus(splash) && splash.getData() != null) {
                            mRootView.getSplashSuccess(splash);
                        } else {
                            mRootView.getSpalshFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler first. The view
                        // is told afterwards, so the screen moves on even after a network error.
                        super.onError(t);
                        mRootView.getSpalshFailed();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops the injected helpers once the base presenter has torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
