/*
 * Fetches a ColumnMenu for an id from NewsService2 and returns it as an Observable. Gson and
 * Application are field-injected after construction and nulled when the model is destroyed.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.ColumnPagerContract;
import com.solravo.news.mvp.model.api2.NewsService2;
import com.solravo.news.mvp.model.entity2.ColumnMenu;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ColumnPagerModel extends BaseModel implements ColumnPagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ColumnPagerModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public Observable<ColumnMenu> getColumn(String id) {
        // obtainRetrofitService is called on every request rather than being held in a field. The
        // id is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(NewsService2.class).getColumn(id);
    }



    @Override
    public void onDestroy() {
        // Base cleanup runs before the two injected fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
