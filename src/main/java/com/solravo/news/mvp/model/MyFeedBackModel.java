/*
 * Data layer for sending user feedback. commitFeedback passes the selected options and the free
 * text to the UserService obtained from the inherited repository manager, and returns that
 * service's Observable of Status for the presenter to subscribe to. The Gson and Application
 * fields are set after construction by field injection, and onDestroy clears them.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.MyFeedBackContract;
import com.solravo.news.mvp.model.api.service.UserService;
import com.solravo.news.mvp.model.entity.Status;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * {@link ActivityScope} 此类的对象只存在于 {@link Activity} 的生命周期中
 * <p>
 * ================================================
 */
@ActivityScope
public class MyFeedBackModel extends BaseModel implements MyFeedBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyFeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Status> commitFeedback(String options, String content) {
        // The service is requested from the repository manager on each call instead of being
        // cached in a field.
        return mRepositoryManager.obtainRetrofitService(UserService.class).commitFeedback(options, content);
    }
}
