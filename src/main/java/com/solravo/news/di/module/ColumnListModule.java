/*
 * Supplies the ColumnListContract.View given to its constructor and maps the model contract to
 * ColumnListModel, both once per activity-scoped component.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.ColumnListContract;
import com.solravo.news.mvp.model.ColumnListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ColumnListModule {
    /**
     * Held for the module's lifetime and returned unchanged; if null, the view factory's null
     * check throws when it is first requested.
     */
    private ColumnListContract.View view;

    /**
     * 构建ColumnListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ColumnListModule(ColumnListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ColumnListContract.View provideColumnListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ColumnListContract.Model provideColumnListModel(ColumnListModel model){
        return model;
    }
}
