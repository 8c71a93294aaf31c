/*
 * Builds the fragment-scoped graph for TestRecordFragment from TestRecordModule and AppComponent,
 * binding the TestRecordContract.View given to the builder so it can be injected.
 */
package com.solravo.news.di.component;

import com.solravo.news.di.module.TestRecordModule;
import com.solravo.news.mvp.contract.TestRecordContract;
import com.solravo.news.mvp.ui.fragment.TestRecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TestRecordModule.class, dependencies = AppComponent.class)
public interface TestRecordComponent {
    /**
     * Populates the fragment's injected members from this graph, including any that need the bound
     * view.
     */
    void inject(TestRecordFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TestRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        TestRecordComponent build();
    }
}
