/*
 * Fragment-scoped model for test records. It turns a type and paging request into a Retrofit call
 * on UserService2, obtained through the repository manager, and returns that Observable
 * unsubscribed. Gson and Application arrive by field injection after construction, and onDestroy
 * drops them after BaseModel's own teardown.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.TestRecordContract;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity2.PageList;
import com.solravo.news.mvp.model.entity2.TestRecord;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TestRecordModel extends BaseModel implements TestRecordContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TestRecordModel(IRepositoryManager repositoryManager) {
        // The manager handed to BaseModel here is the one getTestRecord later reaches as
        // mRepositoryManager.
        super(repositoryManager);
    }

    @Override
    public Observable<PageList<TestRecord>> getTestRecord(String type, String page,
                                                          String pageSize) {
        // The service is looked up through the repository manager on every call, and the page is
        // passed on as a string.
        return mRepositoryManager.obtainRetrofitService(UserService2.class)
                .getTestRecord(type, page, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
