/*
 * Dagger component that combines TestModule with AppComponent's bindings to fill TestActivity's
 * injected fields in activity scope.
 */
package com.solravo.pfqg.di.component;

import com.solravo.pfqg.di.module.TestModule;
import com.solravo.pfqg.mvp.ui.activity.TestActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TestModule.class, dependencies = AppComponent.class)
public interface TestComponent {
    void inject(TestActivity activity);
}
