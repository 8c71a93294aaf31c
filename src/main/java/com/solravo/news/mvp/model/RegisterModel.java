/*
 * Sends registration requests through the Retrofit UserService2, which is obtained from the
 * repository manager on each call. register submits a map of form values, and senCode asks the
 * server to text a code to a phone number; both return the server's Status. The injected fields
 * are cleared in onDestroy.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.RegisterContract;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity.Status;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<Status> register(Map<String, String> map) {
        // The map is forwarded as given; its required keys are set by the caller and UserService2
        // and are not checked here.
        return mRepositoryManager.obtainRetrofitService(UserService2.class).register(map);
    }

    @Override
    public Observable<Status> senCode(String phone) {
        // Only phone varies; the second argument is always the fixed string "1".
        return mRepositoryManager.obtainRetrofitService(UserService2.class).sendSmsCode(phone, "1");
    }
}
