/*
 * Loads a live page in a fixed order. getNewsDetail fetches the news detail and, only when its
 * status check passes, calls getLiveContent with the same news id to load page 1 of the host feed.
 * A failed detail toasts its message and stops there, so no live content is requested. fav is
 * independent of that chain. None of the requests shows a loading state, and transport errors go
 * to the injected RxErrorHandler.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.LiveContentContract;
import com.solravo.news.mvp.model.entity.LiveContent;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.News;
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
public class LiveContentPresenter extends BasePresenter<LiveContentContract.Model, LiveContentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LiveContentPresenter(LiveContentContract.Model model, LiveContentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The detail fills the title bar, the player and the favourite; once it is in, the first page
     * of the live content builds the host and chat pages.
     */
    public void getNewsDetail(final String newsId, String catid, String type) {
        RxUtil.subscribe(this, mModel.getNewsDetail(newsId, catid, type).compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<News>(mErrorHandler) {
                    @Override
                    public void onNext(News news) {
                        if (NetworkHandler.checkStatus(news)) {
                            mRootView.showNewsContent(news);
                            // Runs only after showNewsContent, so the view has the detail before
                            // any live content arrives. The reply to this second request comes
                            // later, on its own subscription.
                            getLiveContent(newsId);
                        } else {
                            ArmsUtils.makeText(mApplication, news.getMsg());
                        }
                    }
                });
    }

    /**
     * Page 1 of the host feed; the pages poll for more themselves.
     */
    public void getLiveContent(String newsId) {
        // The page is fixed at 1; this method never asks for later pages.
        RxUtil.subscribe(this, mModel.getLiveContent(newsId, 1).compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<LiveContent>(mErrorHandler) {
                    @Override
                    public void onNext(LiveContent liveContent) {
                        if (NetworkHandler.checkStatus(liveContent)) {
                            mRootView.getLiveContentSuccess(liveContent);
                        } else {
                            ArmsUtils.makeText(mApplication, liveContent.getMsg());
                        }
                    }
                });
    }

    /**
     * Toggles the favourite; the view flips its icon on success.
     */
    public void fav(String catid, String id) {
        // Nothing is shown while the toggle runs; a network error goes to RxErrorHandler and skips
        // both the flip and the toast.
        RxUtil.subscribe(this, mModel.fav(catid, id).compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Status>(mErrorHandler) {
                    @Override
                    public void onNext(Status s) {
                        // Here the icon flip comes before the toast, the reverse of the order in
                        // LawyerDetailPresenter; the message is shown for success and failure
                        // alike.
                        if (NetworkHandler.checkStatus(s)) {
                            mRootView.onFavSuccess();
                        }
                        ArmsUtils.makeText(mApplication, s.getMsg());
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
