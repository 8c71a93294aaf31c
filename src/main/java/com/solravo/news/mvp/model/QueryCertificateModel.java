/*
 * Serves certificate data from the Retrofit ExamService, obtained from the repository manager on
 * each call. The two lookups return the same TestCertificate type but call different endpoints:
 * one queries the certificate and the other requests the printable one. The Gson and Application
 * fields are injected after construction and cleared in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.QueryCertificateContract;
import com.solravo.news.mvp.model.api2.ExamService;
import com.solravo.news.mvp.model.entity2.TestCertificate;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QueryCertificateModel extends BaseModel implements QueryCertificateContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QueryCertificateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TestCertificate> queryCertificate() {
        return mRepositoryManager.obtainRetrofitService(ExamService.class).queryCertificate();
    }

    @Override
    public Observable<TestCertificate> getCertificate() {
        // This calls printCertificate, not queryCertificate. Because both methods return
        // TestCertificate, mixing them up would still compile.
        return mRepositoryManager.obtainRetrofitService(ExamService.class).printCertificate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null from here on, so this model should not be used after onDestroy.
        mGson = null;
        mApplication = null;
    }
}
