/*
 * Holds the favourites pager's model and view for the activity's lifetime and makes no requests of
 * its own. Its only behaviour is onDestroy, which lets the base class tear down and then clears
 * the four injected helpers.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.news.mvp.contract.MyFavContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the favourites pager. It makes no requests: each tab's fragment loads its own list.
 */
@ActivityScope
public class MyFavPresenter extends BasePresenter<MyFavContract.Model, MyFavContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger builds it with the activity's model and view, which the base class keeps.
     */
    @Inject
    public MyFavPresenter(MyFavContract.Model model, MyFavContract.View rootView) {
        super(model, rootView);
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
