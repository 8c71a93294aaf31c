/*
 * Fragment-scoped Dagger component for NewsListFragment, joining NewsListModule with
 * AppComponent's exported objects; inject fills the fragment's @Inject fields.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.NewsListModule;
import com.solravo.news.mvp.ui.fragment.NewsListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = NewsListModule.class, dependencies = AppComponent.class)
public interface NewsListComponent {
    void inject(NewsListFragment fragment);
}
