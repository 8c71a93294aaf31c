/*
 * Creates the loading QMUITipDialog for Dagger: each get() fetches the post View from viewProvider
 * and passes it to the static PostModule.provideDialog. No module instance is kept, because that
 * provider method is static. create wraps the view provider, and proxyProvideDialog builds a
 * dialog from a view the caller supplies.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.PostContract;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostModule_ProvideDialogFactory implements Factory<QMUITipDialog> {
  private final Provider<PostContract.View> viewProvider;

  public PostModule_ProvideDialogFactory(Provider<PostContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public QMUITipDialog get() {
    // The view is fetched first because its context is needed to build the dialog, and a null
    // dialog raises NullPointerException.
    return Preconditions.checkNotNull(PostModule.provideDialog(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostModule_ProvideDialogFactory create(Provider<PostContract.View> viewProvider) {
    return new PostModule_ProvideDialogFactory(viewProvider);
  }

  public static QMUITipDialog proxyProvideDialog(PostContract.View view) {
    return Preconditions.checkNotNull(PostModule.provideDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
