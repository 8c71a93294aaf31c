package com.solravo.news.di.component;

import com.solravo.news.di.module.PostModule;
import com.solravo.news.mvp.ui.activity.PostActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * With no builder declared, Dagger generates one with setters for PostModule and AppComponent.
 */
@ActivityScope
@Component(modules = PostModule.class, dependencies = AppComponent.class)
public interface PostComponent {
    void inject(PostActivity activity);
}
