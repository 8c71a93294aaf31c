/*
 * Handles two profile updates for the personal screen: uploading an avatar image from a path and
 * sending a map of changed profile fields. Each method subscribes to a model call through RxUtil,
 * hides the view's loading state in doFinally, shows the server message with ArmsUtils.makeText,
 * and calls the view back only when NetworkHandler.checkStatus accepts the response. Both methods
 * read mErrorHandler and mApplication, so those fields must be injected before either runs.
 * onDestroy() then drops the injected references.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.PersonalContract;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Thumb;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PersonalPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PersonalPresenter(PersonalContract.Model model, PersonalContract.View rootView) {
        super(model, rootView);
    }

    // 上传头像
    public void uploadAvatar(String avatarPath) {
        // The message and loading state are shown before subscribing, and doFinally hides the
        // loading state whether the upload succeeds or fails.
        mRootView.showMessage("正在上传...");
        mRootView.showLoading();
        RxUtil.subscribe(this, mModel.uploadAvatar(avatarPath)
                .compose(RxUtil.simple(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                , new ErrorHandleSubscriber<Thumb>(mErrorHandler) {
                    @Override
                    public void onNext(Thumb thumb) {
                        // The server message is shown before the status check, so the user also
                        // sees it when the upload is rejected.
                        ArmsUtils.makeText(mApplication, thumb.getMsg());
                        if (NetworkHandler.checkStatus(thumb)){
                            mRootView.onUploadAvatar(thumb);
                        }
                    }
                });
    }

    // 修改个人信息
    public void modifyInfo(Map<String, String> params) {
        // This method never calls showLoading itself, yet doFinally still calls hideLoading when
        // the call ends.
        RxUtil.subscribe(this, mModel.modifyInfo(params)
                .compose(RxUtil.simple(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                , new ErrorHandleSubscriber<Status>(mErrorHandler) {
                    @Override
                    public void onNext(Status status) {
                        ArmsUtils.makeText(mApplication, status.getMsg());
                        if (NetworkHandler.checkStatus(status)){
                            // The view receives the same params map that was sent, not any data
                            // from the response.
                            mRootView.onModifyInfo(params);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released after the base cleanup, so neither method should be
        // called once this has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
