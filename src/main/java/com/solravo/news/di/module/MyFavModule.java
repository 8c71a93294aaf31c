/*
 * Supplies an activity-scoped Dagger graph with the favourites view given to the constructor and
 * with MyFavModel bound to its contract.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.MyFavContract;
import com.solravo.news.mvp.model.MyFavModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyFavModule {
    private MyFavContract.View view;

    /**
     * 构建MyFavModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyFavModule(MyFavContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyFavContract.View provideMyFavView() {
        return this.view;
    }


    /**
     * The parameter is returned unchanged, so the component hands out whatever MyFavModel Dagger
     * builds, under the contract type.
     */
    @ActivityScope
    @Provides
    MyFavContract.Model provideMyFavModel(MyFavModel model) {
        return model;
    }
}
