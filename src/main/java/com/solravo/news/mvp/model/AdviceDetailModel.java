/*
 * Fetches advice detail and sends an invite-score request through the LawService Retrofit
 * interface that the repository manager supplies, returning each as an Observable for a presenter
 * to subscribe to. Gson and Application are field-injected after construction and cleared in
 * onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.AdviceDetailContract;
import com.solravo.news.mvp.model.api2.LawService;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Advice;
import com.solravo.news.utils.UserUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AdviceDetailModel extends BaseModel implements AdviceDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdviceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Advice.DetailBean> getAdviceDetail(String id) {
        // UserUtil.getLawyerType() is sent ahead of the id, so the same id can give different
        // results depending on that value.
        return mRepositoryManager.obtainRetrofitService(LawService.class).getAdviceDetail(UserUtil.getLawyerType(), id);
    }

    @Override
    public Observable<Status> inviteScore(String id) {
        // Only the id is forwarded here, with no lawyer type, unlike getAdviceDetail.
        return mRepositoryManager.obtainRetrofitService(LawService.class).inviteScore(id);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; afterwards both injected fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
