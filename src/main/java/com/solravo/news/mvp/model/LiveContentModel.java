/*
 * Loads live content pages, news detail and favouriting as Observables. Each call gets a different
 * Retrofit interface from the repository manager: NewsService for live content, NewsService2 for
 * news detail and UserService2 for favourites. Gson and Application are injected as fields after
 * construction and cleared in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.LiveContentContract;
import com.solravo.news.mvp.model.api.service.NewsService;
import com.solravo.news.mvp.model.api2.NewsService2;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity.LiveContent;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.News;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity scope, unlike the fragment-scoped lawyer and chat models, so one component of that
 * scope shares this model across its fragments.
 */
@ActivityScope
public class LiveContentModel extends BaseModel implements LiveContentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LiveContent> getLiveContent(String liveId, int page) {
        // page is an int passed straight into NewsService.getLiveContent; LiveModel makes the same
        // request.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getLiveContent(liveId, page);
    }

    @Override
    public Observable<News> getNewsDetail(String id, String catid, String type) {
        // Requests the news detail from NewsService2.getNewContent using id and catid, and emits
        // the result as a News entity.
        return mRepositoryManager.obtainRetrofitService(NewsService2.class).getNewContent(id, catid);
    }

    /**
     * The first argument to UserService2.fav is fixed at "1" for every call; only catid and id
     * come from the caller.
     */
    @Override
    public Observable<Status> fav(String catid, String id) {
        return mRepositoryManager.obtainRetrofitService(UserService2.class).fav("1", catid, id);
    }

}
