/*
 * Drives the ask-a-lawyer screen in two steps: getAskTYpe loads the consult types into the view,
 * and postAdvice submits the question with the chosen type and lawyer. Both compose the model's
 * observables with RxUtil.simple for the view and subscribe with ErrorHandleSubscriber, so request
 * errors reach the injected RxErrorHandler. Messages are toasted with the application context
 * rather than the view's.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.PostContract;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Dict;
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
 * Presenter for asking a lawyer: the consult types and the question itself.
 */
@ActivityScope
public class PostPresenter extends BasePresenter<PostContract.Model, PostContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PostPresenter(PostContract.Model model, PostContract.View rootView) {
        super(model, rootView);
    }

    // 咨询类型 (the activity calls it by this spelling)
    public void getAskTYpe() {
        // Runs without a loading indicator, so on failure the view learns of it only through the
        // toast.
        RxUtil.subscribe(this, mModel.getAskType()
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Dict>(mErrorHandler) {
                    @Override
                    public void onNext(Dict dict) {
                        // The whole Dict goes to the view only when the status is accepted and its
                        // data is present. Otherwise its message is toasted, and the view gets no
                        // types to pick from.
                        if (NetworkHandler.checkStatus(dict) && dict.getData() != null) {
                            mRootView.getAskTypeSuccess(dict);
                        } else {
                            ArmsUtils.makeText(mApplication, dict.getMsg());
                        }
                    }
                });
    }

    /**
     * The model sends these three in order as consult_type, lawyer_id and content.
     */
    public void postAdvice(String typeId, String lawyerId, String question) {
        // showLoading is called here and hideLoading in doFinally, so the indicator comes down
        // after success, rejection, error or disposal alike.
        mRootView.showLoading();
        RxUtil.subscribe(this, mModel.postAdvice(typeId, lawyerId, question)
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> mRootView.hideLoading()),
                new ErrorHandleSubscriber<Status>(mErrorHandler) {
                    @Override
                    public void onNext(Status status) {
                        ArmsUtils.makeText(mApplication, status.getMsg());
                        // A sent question closes the page; on failure the text stays for another try.
                        if (NetworkHandler.checkStatus(status)) {
                            mRootView.killMyself();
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
