/*
 * Fragment-scoped Dagger component injecting LawyerListFragment from LawyerListModule,
 * AppComponent's exports, and a View handed to the builder.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.LawyerListModule;
import com.solravo.news.mvp.contract.LawyerListContract;
import com.solravo.news.mvp.ui.fragment.LawyerListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LawyerListModule.class, dependencies = AppComponent.class)
public interface LawyerListComponent {
    void inject(LawyerListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Passing null here makes the generated builder throw, since this binding is not marked
         * nullable.
         */
        @BindsInstance
        Builder view(LawyerListContract.View view);

        Builder appComponent(AppComponent appComponent);

        LawyerListComponent build();
    }
}
