/*
 * Fragment-scoped source of paged news lists. getNewsList picks one of two Retrofit services
 * depending on the type string, and returns that service's Observable of PageList of News.ListBean
 * unchanged. Both Gson and Application are injected after construction and are cleared in
 * onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.NewNewsListContract;
import com.solravo.news.mvp.model.api2.NewsService2;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity2.News;
import com.solravo.news.mvp.model.entity2.PageList;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * {@link FragmentScope} 此类的对象只存在于 {@link Fragment} 的生命周期中
 * <p>
 * ================================================
 */
@FragmentScope
public class NewNewsListModel extends BaseModel implements NewNewsListContract.Model{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewNewsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<PageList<News.ListBean>> getNewsList(String type,String channelId, String pageIndex, String pagesize) {
        // A type of "fav_news" is sent to UserService2.getMyCollectNews with the fixed first
        // argument "1", and channelId is ignored. Any other type goes to NewsService2.getNewList
        // with channelId. Because equals is called on the literal, a null type does not throw and
        // takes the second path. Example: type "fav_news", pageIndex "2", pagesize "10" gives
        // getMyCollectNews("1","2","10").
        if ("fav_news".equals(type)){
            return mRepositoryManager.obtainRetrofitService(UserService2.class).
                    getMyCollectNews("1",pageIndex,pagesize);
        }
        return mRepositoryManager.obtainRetrofitService(NewsService2.class).getNewList(channelId,pageIndex,pagesize);
    }

    @Override
    public void onDestroy() {
        // The base cleanup comes before the fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
