/*
 * Supplies the score list with one paged request: getScoreList obtains the UserService2 Retrofit
 * service from the repository manager and returns its getMyScoreList Observable unchanged. The
 * injected Gson and Application arrive after construction and are dropped in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.ScoreListContract;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity2.PageList;
import com.solravo.news.mvp.model.entity2.Score;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ScoreListModel extends BaseModel implements ScoreListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScoreListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * Page number and size are forwarded as strings with no range or format check, so empty or
     * out-of-range pages are whatever the server returns.
     */
    @Override
    public Observable<PageList<Score.DataBean>> getScoreList(String currentPage, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService2.class).getMyScoreList(currentPage,pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
