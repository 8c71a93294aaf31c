/*
 * Dagger component of the splash screen: it adds SplashModule's view and model bindings on top of
 * AppComponent and fills SplashActivity's injected fields.
 */
package com.solravo.pfqg.di.component;

import com.solravo.pfqg.di.module.SplashModule;
import com.solravo.pfqg.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
