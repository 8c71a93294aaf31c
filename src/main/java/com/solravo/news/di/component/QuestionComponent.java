/*
 * Assembles the activity-scoped graph for QuestionActivity from QuestionModule plus AppComponent,
 * with the QuestionContract.View supplied through the builder and injected into the activity.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.QuestionModule;
import com.solravo.news.mvp.contract.QuestionContract;
import com.solravo.news.mvp.ui.activity.QuestionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QuestionModule.class, dependencies = AppComponent.class)
public interface QuestionComponent {
    void inject(QuestionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QuestionContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both view and appComponent must be set before this is called.
         */
        QuestionComponent build();
    }
}
