/*
 * Supplies an activity-scoped Dagger graph with the live content view passed to the constructor
 * and with LiveContentModel bound to its contract.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LiveContentContract;
import com.solravo.news.mvp.model.LiveContentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LiveContentModule {
    private LiveContentContract.View view;

    /**
     * 构建LiveContentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveContentModule(LiveContentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveContentContract.View provideLiveContentView() {
        return this.view;
    }


    /**
     * Dagger requires a scoped binding to sit in a component that carries the same scope, so the
     * component that includes this module must be activity-scoped.
     */
    @ActivityScope
    @Provides
    LiveContentContract.Model provideLiveContentModel(LiveContentModel model) {
        return model;
    }
}
