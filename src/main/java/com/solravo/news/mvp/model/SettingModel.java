/*
 * Provides the settings screen's single request: writeOff, which takes no arguments, fetches
 * UserService2 from the repository manager and returns its Status Observable unchanged. The
 * injected Gson and Application are set after construction and cleared in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.SettingContract;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity.Status;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * It takes no parameters, so the request carries only what the UserService2 definition and its
     * client add.
     */
    @Override
    public Observable<Status> writeOff() {
        return mRepositoryManager.obtainRetrofitService(UserService2.class).writeOff();
    }
}
