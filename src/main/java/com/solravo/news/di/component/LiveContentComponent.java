/*
 * Activity-scoped Dagger component for LiveContentActivity, joining LiveContentModule with
 * AppComponent's exported objects; inject fills the activity's @Inject fields.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.LiveContentModule;
import com.solravo.news.mvp.ui.activity.LiveContentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LiveContentModule.class, dependencies = AppComponent.class)
public interface LiveContentComponent {
    void inject(LiveContentActivity activity);
}
