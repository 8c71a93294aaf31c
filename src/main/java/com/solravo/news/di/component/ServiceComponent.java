/*
 * Assembles the fragment-scoped graph that injects ServiceFragment, drawing on ServiceModule,
 * AppComponent and the ServiceContract.View handed to the builder.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.ServiceModule;
import com.solravo.news.mvp.contract.ServiceContract;
import com.solravo.news.mvp.ui.fragment.ServiceFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ServiceModule.class, dependencies = AppComponent.class)
public interface ServiceComponent {
    void inject(ServiceFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires view and appComponent to have been set; each call gives a new component with
         * its own scoped instances.
         */
        ServiceComponent build();
    }
}
