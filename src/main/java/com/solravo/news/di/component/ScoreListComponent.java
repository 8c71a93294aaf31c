/*
 * Builds the activity-scoped graph that injects ScoreListActivity from ScoreListModule and
 * AppComponent, taking the ScoreListContract.View through the builder.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.ScoreListModule;
import com.solravo.news.mvp.contract.ScoreListContract;
import com.solravo.news.mvp.ui.activity.ScoreListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScoreListModule.class, dependencies = AppComponent.class)
public interface ScoreListComponent {
    void inject(ScoreListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ScoreListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails if appComponent or view has not been set first; each call yields a separate
         * component, so scoped objects are not shared between builds.
         */
        ScoreListComponent build();
    }
}
