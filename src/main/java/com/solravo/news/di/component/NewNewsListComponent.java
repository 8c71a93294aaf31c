/*
 * Fragment-scoped Dagger component injecting NewNewsListFragment from NewNewsListModule,
 * AppComponent's exports, and the View given to the builder.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.NewNewsListModule;
import com.solravo.news.mvp.contract.NewNewsListContract;
import com.solravo.news.mvp.ui.fragment.NewNewsListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewNewsListModule.class, dependencies = AppComponent.class)
public interface NewNewsListComponent {
    void inject(NewNewsListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * NewNewsListModule only binds the model, so the view comes in here.
         */
        @BindsInstance
        Builder view(NewNewsListContract.View view);

        /**
         * This must be set along with the View; the generated build() throws IllegalStateException
         * when either call is missing, so inject never runs on a half-built graph.
         */
        Builder appComponent(AppComponent appComponent);

        NewNewsListComponent build();
    }
}
