/*
 * Dagger module for settings: it holds the View from its constructor, binds the View and Model
 * contracts, and builds a loading tip dialog from that View.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.SettingContract;
import com.solravo.news.mvp.model.SettingModel;
import com.jess.arms.di.scope.ActivityScope;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.Provides;

@dagger.Module
public class SettingModule {
    private SettingContract.View view;

    /**
     * 构建SettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideSettingView() {
        return this.view;
    }

    /**
     * The View must already have a Context when the dialog is first requested.
     */
    @ActivityScope
    @Provides //创建加载提示框
    QMUITipDialog provideDialog(SettingContract.View view) {
        return new QMUITipDialog.Builder(view.getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
    }

    @ActivityScope
    @Provides
    SettingContract.Model provideSettingModel(SettingModel model) {
        return model;
    }
}
