/*
 * Loads the convenience-service grid and hands it to the view. getService runs the model's request
 * through RxUtil with an ErrorHandleSubscriber. An answer goes to showService as it arrived; a
 * failure is first reported to the shared error handler and then passed to showService as null.
 * onDestroy clears the injected references after the base teardown.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.ServiceContract;
import com.solravo.news.mvp.model.entity.ConvenientService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the convenience-service grid. The view checks the status itself, so every answer is
 * passed on as it came.
 */
@FragmentScope
public class ServicePresenter extends BasePresenter<ServiceContract.Model, ServiceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ServicePresenter(ServiceContract.Model model, ServiceContract.View rootView) {
        super(model, rootView);
    }

    public void getService() {
        RxUtil.subscribe(this, mModel.getService().compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<ConvenientService>(mErrorHandler) {
                    @Override
                    public void onNext(ConvenientService service) {
                        mRootView.showService(service);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets mErrorHandler report the failure first. Without the
                        // null call below, the view would get no answer at all for this request.
                        super.onError(t);
                        // null shows the error page, which retries on tap
                        mRootView.showService(null);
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
