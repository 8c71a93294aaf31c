package com.solravo.news.di.component;

import com.solravo.news.di.module.LoginModule;
import com.solravo.news.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * With no builder declared, Dagger generates one with setters for LoginModule and AppComponent.
 */
@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
