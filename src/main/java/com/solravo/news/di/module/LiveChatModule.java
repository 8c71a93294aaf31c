/*
 * Supplies a fragment-scoped Dagger graph with the live chat view given to the constructor and
 * with LiveChatModel bound to its contract, so a presenter can receive both.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LiveChatContract;
import com.solravo.news.mvp.model.LiveChatModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class LiveChatModule {
    private LiveChatContract.View view;

    /**
     * 构建LiveChatModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveChatModule(LiveChatContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LiveChatContract.View provideLiveChatView() {
        // Returns whatever the constructor stored, including null.
        return this.view;
    }


    @FragmentScope
    @Provides
    LiveChatContract.Model provideLiveChatModel(LiveChatModel model) {
        return model;
    }
}
