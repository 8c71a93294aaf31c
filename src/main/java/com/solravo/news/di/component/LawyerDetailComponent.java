/*
 * Activity-scoped Dagger component injecting LawyerDetailActivity from LawyerDetailModule,
 * AppComponent's exports, and a View handed to the builder.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.LawyerDetailModule;
import com.solravo.news.mvp.contract.LawyerDetailContract;
import com.solravo.news.mvp.ui.activity.LawyerDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LawyerDetailModule.class, dependencies = AppComponent.class)
public interface LawyerDetailComponent {
    void inject(LawyerDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LawyerDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        LawyerDetailComponent build();
    }
}
