/*
 * Dagger component that injects AdviceListFragment in fragment scope. It combines AdviceListModule
 * with AppComponent's bindings; the view and the AppComponent must both be given to the builder
 * before build().
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.AdviceListModule;
import com.solravo.news.mvp.contract.AdviceListContract;
import com.solravo.news.mvp.ui.fragment.AdviceListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = AdviceListModule.class, dependencies = AppComponent.class)
public interface AdviceListComponent {
    void inject(AdviceListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AdviceListContract.View view);

        /**
         * A required dependency; Dagger's generated build() throws if it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        AdviceListComponent build();
    }
}
