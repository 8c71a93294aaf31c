/*
 * Posts a comment through UserService.sendComment and returns the resulting Status stream, held at
 * activity scope. Gson and Application are field-injected after the constructor and released in
 * onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.CommonDetailContract;
import com.solravo.news.mvp.model.api.service.UserService;
import com.solravo.news.mvp.model.entity.Status;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommonDetailModel extends BaseModel implements CommonDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonDetailModel(IRepositoryManager repositoryManager) {
        // The repository manager passed here is the only source of HTTP services for this model.
        // comment reads it through the inherited mRepositoryManager field.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Status> comment(String id, String text, String type) {
        // Id, text and type go to UserService.sendComment as given. Null or empty values
        // are not checked here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendComment(id, text, type);
    }
}
