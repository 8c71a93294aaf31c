/*
 * Yields NewsListContract.Model for Dagger: get() obtains a NewsListModel from modelProvider and
 * routes it through NewsListModule.provideNewsListModel, which returns the same object typed as
 * the contract. create stores the module and provider for later calls, and
 * proxyProvideNewsListModel does the conversion for a model the caller already has.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.NewsListContract;
import com.solravo.news.mvp.model.NewsListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsListModule_ProvideNewsListModelFactory implements Factory<NewsListContract.Model> {
  private final NewsListModule module;

  private final Provider<NewsListModel> modelProvider;

  public NewsListModule_ProvideNewsListModelFactory(NewsListModule module,
      Provider<NewsListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsListContract.Model get() {
    // The provider runs before the module call on each get(), and a null result triggers
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideNewsListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsListModule_ProvideNewsListModelFactory create(NewsListModule module,
      Provider<NewsListModel> modelProvider) {
    return new NewsListModule_ProvideNewsListModelFactory(module, modelProvider);
  }

  public static NewsListContract.Model proxyProvideNewsListModel(NewsListModule instance,
      NewsListModel model) {
    return Preconditions.checkNotNull(instance.provideNewsListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
