/*
 * Builds the activity-scoped object graph for QueryCertificateActivity from QueryCertificateModule
 * and the app-wide AppComponent; the builder takes the screen's view, and inject fills the
 * activity's injected fields.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.QueryCertificateModule;
import com.solravo.news.mvp.contract.QueryCertificateContract;
import com.solravo.news.mvp.ui.activity.QueryCertificateActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QueryCertificateModule.class, dependencies = AppComponent.class)
public interface QueryCertificateComponent {
    void inject(QueryCertificateActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the instance passed in, so anything in this graph needing
         * QueryCertificateContract.View receives it.
         */
        @BindsInstance
        Builder view(QueryCertificateContract.View view);

        Builder appComponent(AppComponent appComponent);

        QueryCertificateComponent build();
    }
}
