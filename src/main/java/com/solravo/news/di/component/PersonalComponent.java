package com.solravo.news.di.component;

import com.solravo.news.di.module.PersonalModule;
import com.solravo.news.mvp.ui.activity.PersonalActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * With no builder declared, Dagger generates one with setters for PersonalModule and AppComponent.
 */
@ActivityScope
@Component(modules = PersonalModule.class, dependencies = AppComponent.class)
public interface PersonalComponent {
    void inject(PersonalActivity activity);
}
