/*
 * Fragment-scoped data source that returns three server Observables. Two of them, the user's score
 * and the user's law level, come from UserService2. The message status comes from LawService. Each
 * method asks the inherited repository manager for its service at call time. The injected Gson and
 * Application fields are cleared in onDestroy once base cleanup has run.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.MyContract;
import com.solravo.news.mvp.model.api2.LawService;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity2.Lawlevel;
import com.solravo.news.mvp.model.entity2.MessageStatus;
import com.solravo.news.mvp.model.entity2.Score;
import com.solravo.news.utils.UserUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * {@link FragmentScope} 此类的对象只存在于 {@link Fragment} 的生命周期中
 * <p>
 * ================================================
 */
@FragmentScope
public class MyModel extends BaseModel implements MyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Score> getMyScore() {
        // No arguments are sent; whatever the service call returns is passed through without
        // mapping.
        return mRepositoryManager.obtainRetrofitService(UserService2.class).getMyScore();
    }

    @Override
    public Observable<Lawlevel> getMyLawlevel() {
        return mRepositoryManager.obtainRetrofitService(UserService2.class).getLawLevel();
    }

    @Override
    public Observable<MessageStatus> getMessageStatus() {
        // The lawyer type is read from UserUtil on every call, so a change there affects the next
        // request. The remaining two arguments are always the literal "1" and an empty string.
        return mRepositoryManager.obtainRetrofitService(LawService.class).getMessageStatus(UserUtil.getLawyerType(),"1","");
    }
}
