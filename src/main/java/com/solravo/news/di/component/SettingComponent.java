/*
 * Injects SettingActivity from SettingModule plus AppComponent in activity scope; no view instance
 * is bound through a builder, so Dagger's default builder supplies AppComponent before build.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.SettingModule;
import com.solravo.news.mvp.ui.activity.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}
