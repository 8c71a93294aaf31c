/*
 * Posts a score for one message: scoring passes type, messageId and score unchanged to
 * LawService.addScore, obtained from the repository manager, and returns the Status Observable.
 * The model is scoped to a fragment, and its injected fields are cleared in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.ScoringContract;
import com.solravo.news.mvp.model.api2.LawService;
import com.solravo.news.mvp.model.entity.Status;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ScoringModel extends BaseModel implements ScoringContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScoringModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The method and endpoint names differ. All three values travel as strings, so formatting the
     * score is the caller's job.
     */
    @Override
    public Observable<Status> scoring(String type, String messageId, String score) {
        return mRepositoryManager.obtainRetrofitService(LawService.class).addScore(type, messageId, score);
    }
}
