/*
 * Supplies the user-type dictionary for the step before registration. getUserType builds the
 * network Observable from UserService2 and passes it to the Cache2 service from
 * obtainCacheService; the stream that service returns is what reaches the caller. The Gson and
 * Application fields are assigned after construction and cleared in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.RegisterPreContract;
import com.solravo.news.mvp.model.api2.Cache2;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity2.Dict;
import com.solravo.news.mvp.model.entity2.DictCompany;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RegisterPreModel extends BaseModel implements RegisterPreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterPreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Dict> getUserType() {
        // Creating this Observable does not start the request, since Retrofit's RxJava observables
        // are cold; it only runs when the stream returned below is subscribed to.
        Observable<Dict> observable = mRepositoryManager.obtainRetrofitService(UserService2.class)
                .getUserType();
        // The caller receives the cache layer's stream rather than the raw network one, so its
        // results come through Cache2.
        return mRepositoryManager.obtainCacheService(Cache2.class)
                .getUserType(observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<DictCompany> getDictCompany(String id) {
        return null;
    }
}
