/*
 * Runs keyword searches for news: getSearchList gets the NewsService2 Retrofit service from the
 * repository manager and returns its paged Observable of News.ListBean items unchanged. No
 * trimming or empty-keyword check happens here, so an empty keyword reaches the service as is.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.SearchContract;
import com.solravo.news.mvp.model.api2.NewsService2;
import com.solravo.news.mvp.model.entity2.News;
import com.solravo.news.mvp.model.entity2.PageList;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Page number and size are strings passed straight through, and the paging state lives with
     * the caller.
     */
    @Override
    public Observable<PageList<News.ListBean>> getSearchList(String keyword, String currentPage, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(NewsService2.class).getSearchList(keyword, currentPage, pageSize);
    }
}
