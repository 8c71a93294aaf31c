/*
 * Dagger module for the personal screen, with both bindings under ActivityScope. It returns the
 * View given to its constructor and exposes PersonalModel as PersonalContract.Model, so a consumer
 * asking for either contract type gets these objects.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.PersonalContract;
import com.solravo.news.mvp.model.PersonalModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PersonalModule {
    private PersonalContract.View view;

    /**
     * 构建PersonalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PersonalModule(PersonalContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonalContract.View providePersonalView() {
        return view;
    }

    @ActivityScope
    @Provides
    PersonalContract.Model providePersonalModel(PersonalModel model) {
        return model;
    }
}
