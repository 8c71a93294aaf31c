/*
 * Wires RegisterPreActivity's dependencies from RegisterPreModule and AppComponent under activity
 * scope; the builder receives the RegisterPreContract.View so it can be injected wherever that
 * type is needed.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.RegisterPreModule;
import com.solravo.news.mvp.contract.RegisterPreContract;
import com.solravo.news.mvp.ui.activity.RegisterPreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegisterPreModule.class, dependencies = AppComponent.class)
public interface RegisterPreComponent {
    /**
     * Scoped objects handed out here live as long as this component instance.
     */
    void inject(RegisterPreActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RegisterPreContract.View view);

        Builder appComponent(AppComponent appComponent);

        RegisterPreComponent build();
    }
}
