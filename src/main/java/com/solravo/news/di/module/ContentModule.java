/*
 * Supplies a fragment-scoped Dagger graph with three things: the view given to the constructor, an
 * empty list of multi-type entities, and ContentModel bound to its contract. Nothing else assigns
 * the view, so it must be passed in when the module is built.
 */
package com.solravo.news.di.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.news.mvp.contract.ContentContract;
import com.solravo.news.mvp.model.ContentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class ContentModule {
    private ContentContract.View view;

    /**
     * 构建ContentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ContentModule(ContentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ContentContract.View provideContentView() {
        return this.view;
    }

    /**
     * Because this binding is scoped, one component instance keeps a single list, and everything
     * injected from that component shares it.
     */
    @FragmentScope
    @Provides
    List<MultiItemEntity> provideDatas() {
        return new ArrayList<MultiItemEntity>();
    }


    @FragmentScope
    @Provides
    ContentContract.Model provideContentModel(ContentModel model) {
        return model;
    }
}
