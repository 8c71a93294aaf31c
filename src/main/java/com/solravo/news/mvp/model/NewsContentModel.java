/*
 * Activity-scoped data layer for a single news item. It exposes only fav, which forwards to
 * UserService2 through the service obtained from the inherited repository manager and returns the
 * resulting Observable of Status. The Gson and Application fields come from field injection after
 * construction and are nulled in onDestroy once the base cleanup has finished.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.NewsContentContract;
import com.solravo.news.mvp.model.api2.UserService2;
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
public class NewsContentModel extends BaseModel implements NewsContentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewsContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the two injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * catid and newsId are forwarded unchanged, after a fixed first argument "1".
     */
    @Override
    public Observable<Status> fav(String catid, String newsId) {
        // The service is looked up on each call; no response handling takes place here.
        return mRepositoryManager.obtainRetrofitService(UserService2.class).fav("1",catid,newsId);
    }
}
