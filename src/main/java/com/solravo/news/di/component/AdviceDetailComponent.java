/*
 * Dagger component that injects AdviceDetailActivity in activity scope. It combines
 * AdviceDetailModule with bindings from AppComponent; the builder needs the view and the
 * AppComponent before build().
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.AdviceDetailModule;
import com.solravo.news.mvp.contract.AdviceDetailContract;
import com.solravo.news.mvp.ui.activity.AdviceDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdviceDetailModule.class, dependencies = AppComponent.class)
public interface AdviceDetailComponent {
    void inject(AdviceDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AdviceDetailContract.View view);

        /**
         * A required dependency; Dagger's generated build() throws if it was never set.
         */
        Builder appComponent(AppComponent appComponent);

        AdviceDetailComponent build();
    }
}
