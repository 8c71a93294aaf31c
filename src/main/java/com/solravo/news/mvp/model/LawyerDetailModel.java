/*
 * Loads one lawyer's detail from LawService and marks a lawyer as a favourite through
 * UserService2, held at activity scope. Both calls look up their service from the repository
 * manager each time. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.LawyerDetailContract;
import com.solravo.news.mvp.model.api2.LawService;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Lawyer;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LawyerDetailModel extends BaseModel implements LawyerDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LawyerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Lawyer> getLawyerDetail(String lawyerId) {
        return mRepositoryManager.obtainRetrofitService(LawService.class)
                .getLawyerDetail(lawyerId);
    }

    @Override
    public Observable<Status> fav(String id) {
        // fav always sends "2" and an empty string ahead of the id, so the id is the only value
        // the caller controls.
        return mRepositoryManager.obtainRetrofitService(UserService2.class)
                .fav("2", "", id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
