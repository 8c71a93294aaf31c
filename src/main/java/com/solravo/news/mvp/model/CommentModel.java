/*
 * Fetches a paged comment list for a news item through the NewsService HTTP interface, held at
 * fragment scope. Its Gson and Application fields are filled by field injection after the
 * constructor runs, and onDestroy clears them.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.CommentContract;
import com.solravo.news.mvp.model.api.service.NewsService;
import com.solravo.news.mvp.model.entity.CommentList;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CommentModel extends BaseModel implements CommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these assignments, any later read of mGson or mApplication on this instance gets
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommentList> getCommentList(String newsId, int page, String type) {
        // News id, page and type go to getComment unchanged, and the service is looked up from the
        // repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getComment(newsId, page, type);
    }
}
