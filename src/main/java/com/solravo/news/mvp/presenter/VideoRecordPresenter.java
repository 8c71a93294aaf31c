/*
 * Presenter for the video record screen. It hands the model and view to BasePresenter and keeps
 * the four injected references. On destroy it runs the base teardown and then clears them.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.news.mvp.contract.VideoRecordContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The contract declares no calls, so this only holds what the framework injects.
 */
@ActivityScope
public class VideoRecordPresenter extends BasePresenter<VideoRecordContract.Model, VideoRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VideoRecordPresenter(VideoRecordContract.Model model, VideoRecordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The fields are cleared only after the base teardown, leaving the presenter holding
        // nothing from the injected graph.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
