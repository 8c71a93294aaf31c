/*
 * Activity-scoped data layer for editing the user profile. uploadAvatar sends the avatar string
 * and returns an Observable of Thumb. modifyInfo sends a map of field names to values and returns
 * an Observable of Status. Both go through UserService2 from the inherited repository manager. The
 * injected Gson and Application are cleared in onDestroy after the base cleanup.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.PersonalContract;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Thumb;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * {@link ActivityScope} 此类的对象只存在于 {@link Activity} 的生命周期中
 * <p>
 * ================================================
 */
@ActivityScope
public class PersonalModel extends BaseModel implements PersonalContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Thumb> uploadAvatar(String avatar) {
        // The avatar string is passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService2.class).uploadAvatar(avatar);
    }

    @Override
    public Observable<Status> modifyInfo(Map<String, String> map) {
        // The map is handed to the service as is, so its keys must match whatever the service
        // expects.
        return mRepositoryManager.obtainRetrofitService(UserService2.class).modifyInfo(map);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
