/*
 * Dagger module that keeps the View given to its constructor and binds both it and the Model
 * contract once per activity-scoped component.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LoginContract;
import com.solravo.news.mvp.model.LoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
