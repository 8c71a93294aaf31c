/*
 * Activity-scoped Dagger component that injects ColumnListActivity; with no declared builder, the
 * generated one takes a ColumnListModule and the AppComponent it depends on.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.ColumnListModule;
import com.solravo.news.mvp.ui.activity.ColumnListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ColumnListModule.class, dependencies = AppComponent.class)
public interface ColumnListComponent {
    void inject(ColumnListActivity activity);
}
