/*
 * Supplies the CommonDetailContract.View passed to its constructor and maps the model contract
 * onto CommonDetailModel, each held once per activity-scoped component.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.CommonDetailContract;
import com.solravo.news.mvp.model.CommonDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommonDetailModule {
    private CommonDetailContract.View view;

    /**
     * 构建CommonDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommonDetailModule(CommonDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommonDetailContract.View provideCommonDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonDetailContract.Model provideCommonDetailModel(CommonDetailModel model) {
        // Returned as given; the binding only narrows the concrete model to its contract type.
        return model;
    }
}
