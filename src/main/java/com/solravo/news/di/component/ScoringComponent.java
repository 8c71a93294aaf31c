/*
 * Builds the fragment-scoped graph for ScoringFragment from ScoringModule and AppComponent; the
 * builder takes the ScoringContract.View and inject fills the fragment's injected fields.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.ScoringModule;
import com.solravo.news.mvp.contract.ScoringContract;
import com.solravo.news.mvp.ui.fragment.ScoringFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in ScoringModule marked with fragment scope exist once per component instance.
 */
@FragmentScope
@Component(modules = ScoringModule.class, dependencies = AppComponent.class)
public interface ScoringComponent {
    void inject(ScoringFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ScoringContract.View view);

        Builder appComponent(AppComponent appComponent);

        ScoringComponent build();
    }
}
