/*
 * Dagger module for the news content screen. It keeps the View handed to its constructor and
 * exposes it. It also exposes NewsContentModel as the contract's Model. Both bindings are
 * ActivityScope, so one scoped component reuses the same view and model.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.NewsContentContract;
import com.solravo.news.mvp.model.NewsContentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class NewsContentModule {
    private NewsContentContract.View view;

    /**
     * 构建NewsContentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public NewsContentModule(NewsContentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewsContentContract.View provideNewsContentView() {
        return view;
    }

    @ActivityScope
    @Provides
    NewsContentContract.Model provideNewsContentModel(NewsContentModel model) {
        // The model arrives already built by Dagger and is returned unchanged, only retyped as the
        // contract interface.
        return model;
    }
}
