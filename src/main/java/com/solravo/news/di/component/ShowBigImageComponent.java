/*
 * Injects ShowBigImageActivity using ShowBigImageModule and AppComponent under activity scope;
 * without a custom builder, the default one must receive AppComponent before build.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.ShowBigImageModule;
import com.solravo.news.mvp.ui.activity.ShowBigImageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ShowBigImageModule.class, dependencies = AppComponent.class)
public interface ShowBigImageComponent {
    void inject(ShowBigImageActivity activity);
}
