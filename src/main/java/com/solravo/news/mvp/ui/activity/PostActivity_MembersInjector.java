/*
 * Fills a PostActivity's injected members from two providers: the presenter, set through the base
 * activity's injector, and the tip dialog, written straight to its field. Each injectMembers call
 * asks both providers for a value, the presenter first.
 */
package com.solravo.news.mvp.ui.activity;

import com.solravo.news.mvp.presenter.PostPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostActivity_MembersInjector implements MembersInjector<PostActivity> {
  private final Provider<PostPresenter> mPresenterProvider;

  private final Provider<QMUITipDialog> tipDialogProvider;

  public PostActivity_MembersInjector(Provider<PostPresenter> mPresenterProvider, Provider<QMUITipDialog> tipDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.tipDialogProvider = tipDialogProvider;
  }

  public static MembersInjector<PostActivity> create(Provider<PostPresenter> mPresenterProvider, Provider<QMUITipDialog> tipDialogProvider) {
    return new PostActivity_MembersInjector(mPresenterProvider, tipDialogProvider);
  }

  @Override
  public void injectMembers(PostActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTipDialog(instance, tipDialogProvider.get());
  }

  /**
   * Static so the write needs no injector instance; tipDialog is package-private, so this class
   * must stay in PostActivity's package.
   */
  public static void injectTipDialog(PostActivity instance, QMUITipDialog tipDialog) {
    instance.tipDialog = tipDialog;
  }
}
