/*
 * Sends a user comment on an item and reacts to the server's answer. sendComment passes id, text
 * and type to the model on an IO thread with results on the main thread. When the status check
 * passes, it tells the view the comment succeeded and asks DuibaPresenter to add points for the
 * comment. onDestroy drops the injected helpers after the base cleanup.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.CommonDetailContract;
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
public class CommonDetailPresenter extends BasePresenter<CommonDetailContract.Model, CommonDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CommonDetailPresenter(CommonDetailContract.Model model, CommonDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * id is used twice: as the commented item in the request and as the reference in the points
     * call.
     */
    public void sendComment(final String id,String content,String type) {
        RxUtil.subscribe(this, mModel.comment(id,content,type).compose(RxUtil.io_main()),
                new ErrorHandleSubscriber<Status>(mErrorHandler) {
                    @Override
                    public void onNext(Status s) {
                        // The view's success callback and the points request both depend on this
                        // single status check.
                        if (NetworkHandler.checkStatus(s)) {
                            mRootView.commentSuccess();
                            // Uses the comment source constant with an empty second argument, so
                            // points are asked for only after a comment has been accepted.
                            DuibaPresenter.getInstance(mRootView.getContext()).addIntegral(DuibaPresenter.SOURCE_COMMENT,"",id);
                        }
                        // The server message is shown whether or not the comment succeeded
                        ArmsUtils.makeText(mRootView.getContext(),s.getMsg());
                    }
                });
    }
    /**
     * The base cleanup runs first, then the injected helpers are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
