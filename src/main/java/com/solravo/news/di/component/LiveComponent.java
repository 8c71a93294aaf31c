/*
 * Fragment-scoped Dagger component for LiveFragment; LiveModule carries the View through its
 * constructor, so the generated builder must receive that module before build().
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.LiveModule;
import com.solravo.news.mvp.ui.fragment.LiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = LiveModule.class, dependencies = AppComponent.class)
public interface LiveComponent {
    void inject(LiveFragment fragment);
}
