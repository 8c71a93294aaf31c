/*
 * Builds a QMUITipDialog for Dagger: it first gets the setting View from its provider, then passes
 * it to SettingModule.provideDialog, and rejects a null result.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.SettingContract;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideDialogFactory implements Factory<QMUITipDialog> {
  private final SettingModule module;

  /**
   * Read on every get, so each dialog is built from whatever View the provider yields at that
   * moment.
   */
  private final Provider<SettingContract.View> viewProvider;

  public SettingModule_ProvideDialogFactory(SettingModule module,
      Provider<SettingContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public QMUITipDialog get() {
    // Each request does a fresh provider lookup and module call; a null dialog throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDialog(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModule_ProvideDialogFactory create(SettingModule module,
      Provider<SettingContract.View> viewProvider) {
    return new SettingModule_ProvideDialogFactory(module, viewProvider);
  }

  /**
   * Static path for a caller that already holds both the module and a View.
   */
  public static QMUITipDialog proxyProvideDialog(SettingModule instance,
      SettingContract.View view) {
    return Preconditions.checkNotNull(instance.provideDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
