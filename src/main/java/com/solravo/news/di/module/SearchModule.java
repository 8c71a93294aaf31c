/*
 * Dagger module that holds the search View from its constructor and binds both the View and Model
 * contracts once per activity-scoped component.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.SearchContract;
import com.solravo.news.mvp.model.SearchModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SearchModule {
    private SearchContract.View view;

    /**
     * 构建SearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchContract.View provideSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchContract.Model provideSearchModel(SearchModel model) {
        return model;
    }
}
