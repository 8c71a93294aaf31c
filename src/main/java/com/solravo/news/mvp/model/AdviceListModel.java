/*
 * Requests one page of Advice.List items, wrapped in PageList, through LawService and returns it
 * as an Observable. Gson and Application are field-injected after construction and cleared on
 * destroy. This model is bound to fragment scope, unlike the activity-scoped models beside it.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.AdviceListContract;
import com.solravo.news.mvp.model.api2.LawService;
import com.solravo.news.mvp.model.entity2.Advice;
import com.solravo.news.mvp.model.entity2.PageList;
import com.solravo.news.utils.UserUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class AdviceListModel extends BaseModel implements AdviceListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdviceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取图文问答列表
     */
    @Override
    public Observable<PageList<Advice.List>> getAdviceList(String page, String pageSize) {
        // page and pageSize are passed on as strings exactly as given, after the lawyer type
        // value, with no range or empty check.
        return mRepositoryManager.obtainRetrofitService(LawService.class).getAdviceList(UserUtil.getLawyerType(), page, pageSize);
    }

    @Override
    public void onDestroy() {
        // Clears both injected references once the base cleanup has run.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
