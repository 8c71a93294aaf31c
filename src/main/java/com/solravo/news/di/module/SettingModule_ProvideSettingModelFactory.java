/*
 * Resolves SettingContract.Model by pulling a SettingModel from its provider and passing it
 * through SettingModule.provideSettingModel, and fails on a null result.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.SettingContract;
import com.solravo.news.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  /**
   * Asked once per get call; this factory keeps no copy of what it returns.
   */
  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module,
      Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // The provider is read before the module method runs; a null return throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModule_ProvideSettingModelFactory create(SettingModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Static path for a caller that already holds both the module and a model.
   */
  public static SettingContract.Model proxyProvideSettingModel(SettingModule instance,
      SettingModel model) {
    return Preconditions.checkNotNull(instance.provideSettingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
