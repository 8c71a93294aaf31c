/*
 * Fragment-scoped Dagger component injecting IndexFragment from IndexModule, AppComponent's
 * exports, and the View given to the builder.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.IndexModule;
import com.solravo.news.mvp.contract.IndexContract;
import com.solravo.news.mvp.ui.fragment.IndexFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = IndexModule.class, dependencies = AppComponent.class)
public interface IndexComponent {
    void inject(IndexFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * IndexModule only binds the model, so the view comes in here.
         */
        @BindsInstance
        Builder view(IndexContract.View view);

        /**
         * This and the View must both be set before build(), or the generated build() throws
         * IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        IndexComponent build();
    }
}
