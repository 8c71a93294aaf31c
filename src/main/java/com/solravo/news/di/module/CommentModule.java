/*
 * Supplies the comment fragment's view, model and list adapter, all fragment-scoped. The adapter
 * is created over the list from provideDatas, so within one component the adapter and any other
 * injectee of List<MultiItemEntity> share the same list instance.
 */
package com.solravo.news.di.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.news.mvp.contract.CommentContract;
import com.solravo.news.mvp.model.CommentModel;
import com.solravo.news.mvp.ui.adapter.CommentListAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class CommentModule {
    private CommentContract.View view;

    /**
     * 构建CommentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommentModule(CommentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CommentContract.View provideCommentView() {
        return this.view;
    }

    /**
     * Starts empty; because it is scoped, later changes to this list are seen by the adapter built
     * on it.
     */
    @FragmentScope
    @Provides
    List<MultiItemEntity> provideDatas(){
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    CommentListAdapter provideAdapter(List<MultiItemEntity> datas){
        return new CommentListAdapter(datas);
    }

    @FragmentScope
    @Provides
    CommentContract.Model provideCommentModel(CommentModel model){
        return model;
    }
}
