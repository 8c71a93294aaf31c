/*
 * Dagger component injecting CallActivity from CallModule, the objects AppComponent exports, and a
 * View passed to the builder.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.CallModule;
import com.solravo.news.mvp.contract.CallContract;
import com.solravo.news.mvp.ui.activity.CallActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CallModule.class, dependencies = AppComponent.class)
public interface CallComponent {
    void inject(CallActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The builder has no CallModule setter, so that module cannot take the View through its
         * constructor; the View enters the graph here instead.
         */
        @BindsInstance
        Builder view(CallContract.View view);

        Builder appComponent(AppComponent appComponent);

        CallComponent build();
    }
}
