/*
 * Requests a page of Advice.VideoList items, wrapped in PageList, from LawService's getVideoList
 * as an Observable. Gson and Application are field-injected after construction and nulled in
 * onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.AdviceVideoContract;
import com.solravo.news.mvp.model.api2.LawService;
import com.solravo.news.mvp.model.entity2.Advice;
import com.solravo.news.mvp.model.entity2.PageList;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AdviceVideoModel extends BaseModel implements AdviceVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdviceVideoModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<PageList<Advice.VideoList>> getAdviceVideo(String page, String pageSize) {
        // No lawyer type is passed here, unlike the other advice list request; page and pageSize
        // go through unchanged.
        return  mRepositoryManager.obtainRetrofitService(LawService.class).getVideoList(page,pageSize);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
