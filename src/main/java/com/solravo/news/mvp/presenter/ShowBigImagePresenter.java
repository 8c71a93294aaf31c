/*
 * Presenter for the picture screen, holding only what the framework injects. The constructor
 * passes the model and view to BasePresenter. onDestroy runs the base teardown before clearing the
 * four injected references.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.news.mvp.contract.ShowBigImageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The contract asks nothing of the server: the pictures come in the intent.
 */
@ActivityScope
public class ShowBigImagePresenter extends BasePresenter<ShowBigImageContract.Model, ShowBigImageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShowBigImagePresenter(ShowBigImageContract.Model model, ShowBigImageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown comes first; the references are nulled after it, so nothing from the
        // injected graph outlives the screen.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
