/*
 * Holds only the injected Gson and Application and the repository manager from its base class; it
 * declares no data calls of its own, and onDestroy clears the injected fields.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.solravo.news.mvp.contract.MyFavContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyFavModel extends BaseModel implements MyFavContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyFavModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after the base class cleanup.
        this.mGson = null;
        this.mApplication = null;
    }
}
