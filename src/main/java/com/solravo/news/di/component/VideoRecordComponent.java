/*
 * Injects VideoRecordActivity from VideoRecordModule and AppComponent in activity scope; the
 * default builder is used, so AppComponent must be passed before build.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.VideoRecordModule;
import com.solravo.news.mvp.ui.activity.VideoRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = VideoRecordModule.class, dependencies = AppComponent.class)
public interface VideoRecordComponent {
    void inject(VideoRecordActivity activity);
}
