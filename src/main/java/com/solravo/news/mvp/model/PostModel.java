/*
 * Turns the consult screen's requests into calls on the Retrofit LawService, which is fetched from
 * the repository manager on each call. postAdvice returns the server's Status for a submitted
 * question, and getAskType loads the dictionary of consult types. The Gson and Application fields
 * are assigned after construction and cleared in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.PostContract;
import com.solravo.news.mvp.model.api2.LawService;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Dict;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PostModel extends BaseModel implements PostContract.Model {
    /**
     * Assigned by PostModel_MembersInjector only after the constructor returns, so both fields are
     * still null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both fields are null, so any later use of them on this model would fail.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<Status> postAdvice(String consultType, String lawyerId, String content) {
        // Every request sends the fixed arguments "1" and "0". Only consultType, lawyerId and
        // content vary per call.
        return mRepositoryManager.obtainRetrofitService(LawService.class)
                .postAdvice(consultType, lawyerId, "1", "0", content);
    }

    @Override
    public Observable<Dict> getAskType() {
        // Goes straight to the network with no cache layer in between, so each call fetches the
        // type list again.
        return mRepositoryManager.obtainRetrofitService(LawService.class)
                .getAdviceType();
    }
}
