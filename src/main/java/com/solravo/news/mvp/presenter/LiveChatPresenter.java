/*
 * Loads one page of the chat comments of a live page for its fragment. getCommentList passes the
 * id, page number and type straight to the model. A reply that passes the status check goes whole
 * to getCommentListSuccess, and any other reply toasts the server message. The presenter keeps no
 * paging state of its own, so the caller tracks which page to ask for next; transport errors go to
 * the injected RxErrorHandler.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.LiveChatContract;
import com.solravo.news.mvp.model.entity.LiveComment;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LiveChatPresenter extends BasePresenter<LiveChatContract.Model, LiveChatContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LiveChatPresenter(LiveChatContract.Model model, LiveChatContract.View rootView) {
        super(model, rootView);
    }

    /**
     * One page (from 1) of the chat of a live page; type is "4".
     */
    public void getCommentList(String id, int page, String type) {
        // The page is sent as the int it is given, with no check, so page 0 or a negative number
        // would go to the server unchanged.
        RxUtil.subscribe(this, mModel.getCommentList(id, page, type).compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<LiveComment>(mErrorHandler) {
                    @Override
                    public void onNext(LiveComment liveComment) {
                        if (NetworkHandler.checkStatus(liveComment)) {
                            mRootView.getCommentListSuccess(liveComment);
                        } else {
                            ArmsUtils.makeText(mApplication, liveComment.getMsg());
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
