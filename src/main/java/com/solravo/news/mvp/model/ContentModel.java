package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.ContentContract;
import com.solravo.news.mvp.model.api2.NewsService2;
import com.solravo.news.mvp.model.entity2.News;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ContentModel extends BaseModel implements ContentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base teardown, both injected fields are set to null. Code that runs later must not
     * rely on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    // The third argument is not passed on to the service.
    @Override
    public Observable<News> getNewsDetail(String id, String catid, String extra) {
        // Only id and catid reach getNewContent. The service is fetched from the repository manager
        // on each call.
        return mRepositoryManager.obtainRetrofitService(NewsService2.class)
                .getNewContent(id, catid);
    }
}
