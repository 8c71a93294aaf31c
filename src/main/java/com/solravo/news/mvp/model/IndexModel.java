/*
 * Loads the index data for a menu type from NewsService2 and returns it as an Index stream, held
 * at fragment scope. Gson and Application arrive by field injection and are nulled in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.IndexContract;
import com.solravo.news.mvp.model.api2.NewsService2;
import com.solravo.news.mvp.model.entity2.Index;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class IndexModel extends BaseModel implements IndexContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Index> getIndex(String menuType) {
        // The menu type is forwarded as is. An empty or null menu type is left to the service.
        return mRepositoryManager.obtainRetrofitService(NewsService2.class).getIndex(menuType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getIndex does not read these two fields, so clearing them does not change what it sends.
        this.mGson = null;
        this.mApplication = null;
    }
}
