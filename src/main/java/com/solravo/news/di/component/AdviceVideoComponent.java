/*
 * Dagger component injecting AdviceVideoActivity from AdviceVideoModule, the objects AppComponent
 * exports, and a View given to the builder.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.AdviceVideoModule;
import com.solravo.news.mvp.contract.AdviceVideoContract;
import com.solravo.news.mvp.ui.activity.AdviceVideoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdviceVideoModule.class, dependencies = AppComponent.class)
public interface AdviceVideoComponent {
    void inject(AdviceVideoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View is bound as an instance, so the generated builder fails if this call is skipped
         * or given null.
         */
        @BindsInstance
        Builder view(AdviceVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        AdviceVideoComponent build();
    }
}
