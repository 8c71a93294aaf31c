/*
 * Fragment-scoped Dagger component for ContentFragment, combining ContentModule with the objects
 * AppComponent exposes; inject fills the fragment's @Inject fields.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.ContentModule;
import com.solravo.news.mvp.ui.fragment.ContentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ContentModule.class, dependencies = AppComponent.class)
public interface ContentComponent {
    void inject(ContentFragment fragment);
}
