/*
 * Loads live content pages for a fragment by calling NewsService.getLiveContent through the
 * repository manager. It holds injected Gson and Application fields, which onDestroy clears after
 * the base class cleanup.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.LiveContract;
import com.solravo.news.mvp.model.api.service.NewsService;
import com.solravo.news.mvp.model.entity.LiveContent;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fragment scope here, while LiveContentModel, which makes the same request, is activity-scoped.
 */
@FragmentScope
public class LiveModel extends BaseModel implements LiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are null, the injected fields are unusable, but getLiveContent does not read
        // them.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Makes the same NewsService.getLiveContent call as LiveContentModel, with liveId and page
     * passed unchanged.
     */
    @Override
    public Observable<LiveContent> getLiveContent(String liveId, int page) {
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getLiveContent(liveId, page);
    }

}
