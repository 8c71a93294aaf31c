/*
 * Fetches live comment pages by forwarding to the NewsService Retrofit interface, which the
 * repository manager provides. Gson and Application are injected after construction and set to
 * null in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.LiveChatContract;
import com.solravo.news.mvp.model.api.service.NewsService;
import com.solravo.news.mvp.model.entity.LiveComment;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LiveChatModel extends BaseModel implements LiveChatContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LiveComment> getCommentList(String liveId, int page, String type) {
        // liveId, page and type are passed through unchanged; page is an int, and it is sent as
        // given without any range check.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getLiveComment(liveId, page, type);
    }
}
