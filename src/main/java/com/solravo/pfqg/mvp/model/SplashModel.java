/*
 * Splash screen model: it fetches the splash answer through the Retrofit service the repository
 * manager hands out, and it drops its injected Gson and Application when destroyed.
 */
package com.solravo.pfqg.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.model.api2.NewsService2;
import com.solravo.news.mvp.model.entity.Splash;
import com.solravo.pfqg.mvp.contract.SplashContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the two injected fields so the model keeps no reference to them once the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Splash> getSplash() {
        // index/site1/beginpic, the v2 endpoint the other screens use.
        return mRepositoryManager.obtainRetrofitService(NewsService2.class).getSplash();
    }
}
