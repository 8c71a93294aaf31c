/*
 * Supplies an activity-scoped Dagger graph with the feedback view given to the constructor and
 * with MyFeedBackModel bound to its contract, so a presenter can receive both.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.MyFeedBackContract;
import com.solravo.news.mvp.model.MyFeedBackModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyFeedBackModule {
    private MyFeedBackContract.View view;

    /**
     * 构建MyFeedBackModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyFeedBackModule(MyFeedBackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyFeedBackContract.View provideMyFeedBackView() {
        return this.view;
    }


    /**
     * This scope must match the component that includes the module.
     */
    @ActivityScope
    @Provides
    MyFeedBackContract.Model provideMyFeedBackModel(MyFeedBackModel model) {
        return model;
    }
}
