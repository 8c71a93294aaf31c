/*
 * Fetches the column menu for a category id and passes only the menu list to the view's
 * showColumn. A reply counts as usable only when the status check passes and both data and its
 * menu are non-null. Any other reply toasts the server's message, and transport errors go to the
 * injected RxErrorHandler. No loading state is shown or hidden here.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.ColumnPagerContract;
import com.solravo.news.mvp.model.entity2.ColumnMenu;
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
 * Loads the columns (tabs) under one category.
 */
@ActivityScope
public class ColumnPagerPresenter extends BasePresenter<ColumnPagerContract.Model, ColumnPagerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ColumnPagerPresenter(ColumnPagerContract.Model model, ColumnPagerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view gets the menu list unwrapped; a failure only shows the server's message.
     */
    public void getColumn(String catid) {
        RxUtil.subscribe(this, mModel.getColumn(catid).compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<ColumnMenu>(mErrorHandler) {
                    @Override
                    public void onNext(ColumnMenu columnMenu) {
                        // A success code with no data or no menu is handled the same way as a
                        // failure code and toasts the message.
                        if (NetworkHandler.checkStatus(columnMenu) && columnMenu.getData() != null
                                && columnMenu.getData().getMenu() != null) {
                            // The view receives the menu list itself rather than the wrapper, so
                            // it never sees the status code.
                            mRootView.showColumn(columnMenu.getData().getMenu());
                        } else {
                            ArmsUtils.makeText(mApplication, columnMenu.getMsg());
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
