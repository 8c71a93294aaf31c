/*
 * Supplies lawyer pages, case types and an index as RxJava Observables. The lawyer pages and the
 * index come straight from Retrofit services that the repository manager hands out. Case types go
 * through a cache service instead. The repository manager arrives through the constructor, while
 * Gson and Application are set as fields after construction and cleared again in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.LawyerContract;
import com.solravo.news.mvp.model.api2.Cache2;
import com.solravo.news.mvp.model.api2.LawService;
import com.solravo.news.mvp.model.api2.NewsService2;
import com.solravo.news.mvp.model.entity2.Dict;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.mvp.model.entity2.Lawyer;
import com.solravo.news.mvp.model.entity2.PageList;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LawyerModel extends BaseModel implements LawyerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LawyerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PageList<Lawyer.ListBean>> getLawyerList(String caseTypeId, String page, String pageSize) {
        // caseTypeId, page and pageSize are all strings passed through untouched, so any page
        // counting or validation is left to the caller.
        return mRepositoryManager.obtainRetrofitService(LawService.class).getLawyerList(caseTypeId, page, pageSize);
    }

    @Override
    public Observable<Dict> getCaseTypes() {
        // The Retrofit Observable for case types is built first and passed in as the argument to
        // Cache2.getCaseTypes, so the network request is reached only through whatever Observable
        // that cache method returns.
        return mRepositoryManager.obtainCacheService(Cache2.class)
                .getCaseTypes(mRepositoryManager.obtainRetrofitService(LawService.class).getCaseTypes());
    }

    @Override
    public Observable<Index> getIndex(String menuType) {
        return mRepositoryManager.obtainRetrofitService(NewsService2.class).getIndex(menuType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these assignments the injected fields are null, so no code in this model may use
        // mGson or mApplication once onDestroy has run.
        this.mGson = null;
        this.mApplication = null;
    }
}
