package com.solravo.news.di.component;

import com.solravo.news.di.module.MyFeedBackModule;
import com.solravo.news.mvp.ui.activity.MyFeedBackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * With no builder declared, Dagger generates one with setters for MyFeedBackModule and AppComponent.
 */
@ActivityScope
@Component(modules = MyFeedBackModule.class, dependencies = AppComponent.class)
public interface MyFeedBackComponent {
    void inject(MyFeedBackActivity activity);
}
