/*
 * Dagger module for the post screen, with every binding under ActivityScope. It returns the View
 * given to its constructor and exposes PostModel as PostContract.Model. It also builds a loading
 * QMUITipDialog from that view's context.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.PostContract;
import com.solravo.news.mvp.model.PostModel;
import com.jess.arms.di.scope.ActivityScope;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.Provides;

@dagger.Module
public class PostModule {
    private PostContract.View view;

    /**
     * 构建PostModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PostModule(PostContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PostContract.View providePostView() {
        return view;
    }

    @ActivityScope
    @Provides //创建加载提示框
    static QMUITipDialog provideDialog(PostContract.View view) {
        // Being static and taking the view as a parameter, this needs no module instance. The view
        // must already have a usable context, and the dialog is only created with the loading
        // icon, not shown.
        return new QMUITipDialog.Builder(view.getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
    }

    @ActivityScope
    @Provides
    PostContract.Model providePostModel(PostModel model) {
        return model;
    }
}
