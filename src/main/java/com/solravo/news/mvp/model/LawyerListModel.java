/*
 * Fetches a page of collected lawyers through UserService2.getMyCollectLawyer and returns it as a
 * PageList of lawyer detail beans, held at fragment scope. Gson and Application are set by field
 * injection after construction and nulled in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.LawyerListContract;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity2.Lawyer;
import com.solravo.news.mvp.model.entity2.PageList;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LawyerListModel extends BaseModel implements LawyerListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LawyerListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * For example, page "1" and page size "20" become getMyCollectLawyer("2", "1", "20"). Both are
     * strings, so no range or format check happens here.
     */
    @Override
    public Observable<PageList<Lawyer.DetailBean>> getLawyerList(String page, String pageSize) {
        // Always passes "2" first. Page and page size are forwarded as strings unchanged, so page
        // numbering is left to the service.
        return mRepositoryManager.obtainRetrofitService(UserService2.class)
                .getMyCollectLawyer("2", page, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
