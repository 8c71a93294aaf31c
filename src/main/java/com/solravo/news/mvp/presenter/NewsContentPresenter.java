/*
 * Handles the favourite toggle on an article screen: fav sends the column and article ids to the
 * model, and the answer decides whether the view is told of success. The server message is toasted
 * for accepted and rejected answers alike. Failed requests go to the injected RxErrorHandler and
 * show no message here. onDestroy clears the injected helpers after the base teardown.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.NewsContentContract;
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

@ActivityScope
public class NewsContentPresenter extends BasePresenter<NewsContentContract.Model, NewsContentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NewsContentPresenter(NewsContentContract.Model model, NewsContentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Toggles the favourite on the server; the view flips its icon on success.
     */
    public void fav(String catid, String newsId) {
        // No state is kept here, and nothing stops a second call while one is pending, so each
        // call makes its own request.
        RxUtil.subscribe(this, mModel.fav(catid, newsId).compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Status>(mErrorHandler) {
                    @Override
                    public void onNext(Status s) {
                        // onFavSuccess is called before the toast, and only for an accepted
                        // status.
                        if (NetworkHandler.checkStatus(s)) {
                            mRootView.onFavSuccess();
                        }
                        // The server message (added / removed, or why not) is shown either way
                        ArmsUtils.makeText(mRootView.getContext(), s.getMsg());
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
