/*
 * Activity-scoped Dagger component for CommonDetailActivity, built from CommonDetailModule and the
 * AppComponent it depends on; inject fills the activity's @Inject fields.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.CommonDetailModule;
import com.solravo.news.mvp.ui.activity.CommonDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CommonDetailModule.class, dependencies = AppComponent.class)
public interface CommonDetailComponent {
    void inject(CommonDetailActivity activity);
}
