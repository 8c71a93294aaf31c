/*
 * Supplies a fragment-scoped Dagger graph with the view given to the constructor and with MyModel
 * bound to MyContract.Model.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.MyContract;
import com.solravo.news.mvp.model.MyModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class MyModule {
    private MyContract.View view;

    /**
     * 构建MyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyModule(MyContract.View view) {
        this.view = view;
    }

    /**
     * Returns the view held since construction; nothing replaces it later.
     */
    @FragmentScope
    @Provides
    MyContract.View provideMyView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    MyContract.Model provideMyModel(MyModel model) {
        return model;
    }
}
