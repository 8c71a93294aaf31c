/*
 * Activity-scoped Dagger component for NewsContentActivity, built from NewsContentModule and the
 * AppComponent it depends on; inject fills the activity's @Inject fields.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.NewsContentModule;
import com.solravo.news.mvp.ui.activity.NewsContentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewsContentModule.class, dependencies = AppComponent.class)
public interface NewsContentComponent {
    void inject(NewsContentActivity activity);
}
