/*
 * Fragment-scoped Dagger component injecting LawyerFragment from LawyerModule, AppComponent's
 * exports, and the View given to the builder.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.LawyerModule;
import com.solravo.news.mvp.contract.LawyerContract;
import com.solravo.news.mvp.ui.fragment.LawyerFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LawyerModule.class, dependencies = AppComponent.class)
public interface LawyerComponent {
    void inject(LawyerFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The View is bound here because the builder offers no LawyerModule setter, so that module
         * cannot receive the View through its constructor.
         */
        @BindsInstance
        Builder view(LawyerContract.View view);

        Builder appComponent(AppComponent appComponent);

        LawyerComponent build();
    }
}
