/*
 * Provides ResetPasswordActivity's activity-scoped graph, built from ResetPasswordModule and
 * AppComponent, with the ResetPasswordContract.View bound as an instance through the builder.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.ResetPasswordModule;
import com.solravo.news.mvp.contract.ResetPasswordContract;
import com.solravo.news.mvp.ui.activity.ResetPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ResetPasswordModule.class, dependencies = AppComponent.class)
public interface ResetPasswordComponent {
    void inject(ResetPasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance given here is the one returned to every injection point asking for
         * ResetPasswordContract.View in this component.
         */
        @BindsInstance
        Builder view(ResetPasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ResetPasswordComponent build();
    }
}
