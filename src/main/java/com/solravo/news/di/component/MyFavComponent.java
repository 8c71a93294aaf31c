package com.solravo.news.di.component;

import com.solravo.news.di.module.MyFavModule;
import com.solravo.news.mvp.ui.activity.MyFavActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * With no builder declared, Dagger generates one with setters for MyFavModule and AppComponent.
 */
@ActivityScope
@Component(modules = MyFavModule.class, dependencies = AppComponent.class)
public interface MyFavComponent {
    void inject(MyFavActivity activity);
}
