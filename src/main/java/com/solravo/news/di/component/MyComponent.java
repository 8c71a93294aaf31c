package com.solravo.news.di.component;

import com.solravo.news.di.module.MyModule;
import com.solravo.news.mvp.ui.fragment.MyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * With no builder declared, Dagger generates one with setters for MyModule and AppComponent.
 */
@FragmentScope
@Component(modules = MyModule.class, dependencies = AppComponent.class)
public interface MyComponent {
    void inject(MyFragment fragment);
}
