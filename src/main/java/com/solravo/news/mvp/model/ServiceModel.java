/*
 * Loads the convenience-service data for a fragment: getService takes no input, obtains
 * NewsService from the api.service package via the repository manager and returns its
 * getConvenientService Observable unchanged. Gson and Application are injected after construction
 * and released in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.ServiceContract;
import com.solravo.news.mvp.model.api.service.NewsService;
import com.solravo.news.mvp.model.entity.ConvenientService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ServiceModel extends BaseModel implements ServiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Nothing is cached here, and each call asks the service again.
     */
    @Override
    public Observable<ConvenientService> getService() {
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getConvenientService();
    }
}
