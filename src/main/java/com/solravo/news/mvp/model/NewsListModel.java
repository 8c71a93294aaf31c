/*
 * Fragment-scoped source of news lists backed by NewsService. getNewsList chooses among three
 * endpoints, getNewsList, getActivityList and getGYNewsList, based on a type code and sometimes
 * the channel id, and returns that endpoint's Observable of NewsList unchanged. Injected Gson and
 * Application are released in onDestroy after the base cleanup.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.NewsListContract;
import com.solravo.news.mvp.model.api.service.NewsService;
import com.solravo.news.mvp.model.entity.NewsList;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NewsListModel extends BaseModel implements NewsListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent's cleanup runs before the fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<NewsList> getNewsList(String channelId, int page, String type) {
        // Switching on a String throws NullPointerException when type is null. Type "1" ignores
        // channelId and requests activities by page. Type "4" uses getGYNewsList except for the
        // channel handled below. Type "0" and every unlisted type fall back to getNewsList.
        // Example: type "4", channelId "12", page 3 gives getGYNewsList("12",3).
        switch (type){
            case "0":
                return mRepositoryManager.obtainRetrofitService(NewsService.class).getNewsList(channelId,page);
            case "1":
                return mRepositoryManager.obtainRetrofitService(NewsService.class).getActivityList(page);
            case "4":
                // channel "56" still uses the regular news list
                if("56".equals(channelId)){
                    return mRepositoryManager.obtainRetrofitService(NewsService.class).getNewsList(channelId,page);
                }else {
                    return mRepositoryManager.obtainRetrofitService(NewsService.class).getGYNewsList(channelId,page);
                }
            default:
                return mRepositoryManager.obtainRetrofitService(NewsService.class).getNewsList(channelId,page);
        }
    }
}
