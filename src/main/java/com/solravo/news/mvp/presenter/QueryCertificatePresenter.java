/*
 * Runs the two certificate requests of an activity: queryCertificate fetches the current record,
 * and getCertificate asks for a certificate to be made and returns its url. Each shows the view's
 * loading indicator first and hides it in doFinally, so the indicator ends on success, rejection,
 * error or disposal. The two differ in who judges the answer: the query passes the raw
 * TestCertificate to the view, while the creation checks it here.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.QueryCertificateContract;
import com.solravo.news.mvp.model.entity2.TestCertificate;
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
public class QueryCertificatePresenter extends BasePresenter<QueryCertificateContract.Model, QueryCertificateContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public QueryCertificatePresenter(QueryCertificateContract.Model model, QueryCertificateContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Every answer goes to the view, which checks the code itself and shows the message of a
     * failed one.
     */
    public void queryCertificate() {
        mRootView.showLoading();
        RxUtil.subscribe(this, mModel.queryCertificate()
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> mRootView.hideLoading()),
                new ErrorHandleSubscriber<TestCertificate>(mErrorHandler) {
                    @Override
                    public void onNext(TestCertificate testCertificate) {
                        // There is no status or null check here, so the view must handle a
                        // rejected answer or one without data.
                        mRootView.showQueryCertificate(testCertificate);
                    }
                });
    }

    /**
     * Makes the certificate; the view opens it by its url. A failure only shows the message.
     */
    public void getCertificate() {
        mRootView.showLoading();
        RxUtil.subscribe(this, mModel.getCertificate()
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> mRootView.hideLoading()),
                new ErrorHandleSubscriber<TestCertificate>(mErrorHandler) {
                    @Override
                    public void onNext(TestCertificate testCertificate) {
                        // Only an accepted answer with data yields a url. Otherwise the message is
                        // toasted with the application context, and createCertificate is not
                        // called.
                        if (NetworkHandler.checkStatus(testCertificate) && testCertificate.getData() != null) {
                            mRootView.createCertificate(testCertificate.getData().getUrl());
                        } else {
                            ArmsUtils.makeText(mApplication, testCertificate.getMsg());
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
