/*
 * Loads a page of news as an Observable<NewsList> from the NewsService interface in api.service,
 * not the api2 services the other models use. Gson and Application are field-injected after
 * construction and cleared on destroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.ColumnListContract;
import com.solravo.news.mvp.model.api.service.NewsService;
import com.solravo.news.mvp.model.entity.NewsList;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ColumnListModel extends BaseModel implements ColumnListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ColumnListModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before both fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<NewsList> getNewsList(String id, int page, String type) {
        // The page is passed as an int here, while the LawService list requests send their page as
        // a string.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getGYNewsList(id,page);
    }
}
