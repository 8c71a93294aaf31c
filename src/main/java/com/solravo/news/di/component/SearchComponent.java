/*
 * Injects SearchActivity from SearchModule and AppComponent under activity scope; with no custom
 * builder, Dagger's default builder is used and needs the AppComponent supplied.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.SearchModule;
import com.solravo.news.mvp.ui.activity.SearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
