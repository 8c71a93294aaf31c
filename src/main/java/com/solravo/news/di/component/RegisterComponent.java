/*
 * Creates the per-activity graph that injects RegisterActivity, combining RegisterModule's
 * bindings with what AppComponent exposes and a RegisterContract.View handed to the builder.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.RegisterModule;
import com.solravo.news.mvp.contract.RegisterContract;
import com.solravo.news.mvp.ui.activity.RegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RegisterContract.View view);

        /**
         * Supplies the parent graph; only what AppComponent exposes through its methods is
         * reachable here.
         */
        Builder appComponent(AppComponent appComponent);

        RegisterComponent build();
    }
}
