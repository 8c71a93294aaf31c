/*
 * Produces ColumnListContract.Model on demand by pulling a ColumnListModel from its provider and
 * passing it through ColumnListModule.provideColumnListModel, rejecting a null result. create
 * builds the factory for use as a Provider, while proxyProvideColumnListModel calls the module
 * directly with an already built model.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.ColumnListContract;
import com.solravo.news.mvp.model.ColumnListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ColumnListContract.Model}.See
 * {@link ColumnListModule#provideColumnListModel(ColumnListModel)}
 *
 */
public final class ColumnListModule_ProvideColumnListModelFactory implements Factory<ColumnListContract.Model> {
  private final ColumnListModule module;

  private final Provider<ColumnListModel> modelProvider;

  public ColumnListModule_ProvideColumnListModelFactory(
      ColumnListModule module, Provider<ColumnListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ColumnListContract.Model get() {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideColumnListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ColumnListModule_ProvideColumnListModelFactory create(
      ColumnListModule module, Provider<ColumnListModel> modelProvider) {
    return new ColumnListModule_ProvideColumnListModelFactory(module, modelProvider);
  }

  public static ColumnListContract.Model proxyProvideColumnListModel(
      ColumnListModule instance, ColumnListModel model) {
    return Preconditions.checkNotNull(
        instance.provideColumnListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
