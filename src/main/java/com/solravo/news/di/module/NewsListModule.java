/*
 * Dagger module for the news list fragment, with every binding under FragmentScope so one
 * component builds each once. It exposes the View passed in and an empty ArrayList of
 * MultiItemEntity. It also exposes a NewsListAdapter built on that list, and NewsListModel as the
 * contract's Model.
 */
package com.solravo.news.di.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.news.mvp.contract.NewsListContract;
import com.solravo.news.mvp.model.NewsListModel;
import com.solravo.news.mvp.ui.adapter.NewsListAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class NewsListModule {
    private NewsListContract.View view;

    /**
     * 构建NewsListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public NewsListModule(NewsListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    NewsListContract.View provideNewsListView() {
        return view;
    }

    @FragmentScope
    @Provides
    List<MultiItemEntity> provideDatas() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    NewsListAdapter provideAdapter(List<MultiItemEntity> datas) {
        // Because the list binding is scoped, the adapter is given the same list instance that
        // other injected List<MultiItemEntity> users receive within the component.
        return new NewsListAdapter(datas);
    }

    @FragmentScope
    @Provides
    NewsListContract.Model provideNewsListModel(NewsListModel model) {
        return model;
    }
}
