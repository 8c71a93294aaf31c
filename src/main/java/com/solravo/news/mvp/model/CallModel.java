/*
 * Sends two call-related requests through LawService: pushCall with an id, returning a Status, and
 * addVideo with a lawyer id and duration, returning Mapp. Each returns the Retrofit Observable
 * directly, so the presenter owns subscription and threading. Gson and Application are injected
 * into fields after construction and cleared in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.CallContract;
import com.solravo.news.mvp.model.api2.LawService;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Mapp;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CallModel extends BaseModel implements CallContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Status> pushCall(String id) {
        // The id is forwarded as given; a null or empty id is not caught here.
        return mRepositoryManager.obtainRetrofitService(LawService.class).pushCall(id);
    }

    @Override
    public Observable<Mapp> addVideo(String lawyerId, String duration) {
        // The lawyer id and duration are forwarded unchanged in that order, with no null or empty
        // check.
        return mRepositoryManager.obtainRetrofitService(LawService.class).addVideo(lawyerId,duration);
    }

    @Override
    public void onDestroy() {
        // Both injected fields are null once this returns.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
