/*
 * Dagger module that keeps the View given to its constructor and binds both it and the Model
 * contract once per fragment-scoped component.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LiveContract;
import com.solravo.news.mvp.model.LiveModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class LiveModule {
    private LiveContract.View view;

    /**
     * 构建LiveModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveModule(LiveContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LiveContract.View provideLiveView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    LiveContract.Model provideLiveModel(LiveModel model) {
        return model;
    }
}
