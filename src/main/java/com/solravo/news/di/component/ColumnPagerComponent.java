/*
 * Dagger component injecting ColumnPagerActivity; scoped bindings from ColumnPagerModule live as
 * long as the built component, with AppComponent supplying app-wide objects.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.ColumnPagerModule;
import com.solravo.news.mvp.contract.ColumnPagerContract;
import com.solravo.news.mvp.ui.activity.ColumnPagerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ColumnPagerModule.class, dependencies = AppComponent.class)
public interface ColumnPagerComponent {
    void inject(ColumnPagerActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * ColumnPagerModule only binds the model, so the view comes in here.
         */
        @BindsInstance
        Builder view(ColumnPagerContract.View view);

        /**
         * Required like the View: the generated build() throws IllegalStateException when either
         * was never set.
         */
        Builder appComponent(AppComponent appComponent);

        ColumnPagerComponent build();
    }
}
