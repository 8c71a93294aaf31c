/*
 * Gives the reset-password screen its two network calls: each method fetches the UserService2
 * Retrofit service from the repository manager held by BaseModel and returns that service's
 * Observable without transforming it. No schedulers, retries or error mapping are applied here, so
 * all of that is left to whoever subscribes.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.ResetPasswordContract;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity.Status;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 找回密码
 */

@ActivityScope
public class ResetPasswordModel extends BaseModel implements ResetPasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the two injected references are set to null, so they must not
     * be read after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Status> findPass(String phone, String code, String password, String rePassword) {
        return mRepositoryManager.obtainRetrofitService(UserService2.class).findPass(phone, code, password, rePassword);
    }

    @Override
    public Observable<Status> sendCode(String phone) {
        //参数值3为找回密码
        return mRepositoryManager.obtainRetrofitService(UserService2.class).sendSmsCode(phone, "3");
    }
}
