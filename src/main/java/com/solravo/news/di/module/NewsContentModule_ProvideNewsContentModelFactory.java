/*
 * Produces NewsContentContract.Model for Dagger: each get() takes a NewsContentModel from
 * modelProvider and hands it to NewsContentModule.provideNewsContentModel, which returns it
 * unchanged. The constructor and create only store the module and provider, so no model exists
 * until get() is called. proxyProvideNewsContentModel performs the same step for a caller that
 * already has a model.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.NewsContentContract;
import com.solravo.news.mvp.model.NewsContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsContentModule_ProvideNewsContentModelFactory implements Factory<NewsContentContract.Model> {
  private final NewsContentModule module;

  private final Provider<NewsContentModel> modelProvider;

  public NewsContentModule_ProvideNewsContentModelFactory(NewsContentModule module,
      Provider<NewsContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsContentContract.Model get() {
    // modelProvider.get() runs first, so any exception while building the model surfaces before
    // the module is consulted, and a null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideNewsContentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsContentModule_ProvideNewsContentModelFactory create(NewsContentModule module,
      Provider<NewsContentModel> modelProvider) {
    return new NewsContentModule_ProvideNewsContentModelFactory(module, modelProvider);
  }

  public static NewsContentContract.Model proxyProvideNewsContentModel(NewsContentModule instance,
      NewsContentModel model) {
    return Preconditions.checkNotNull(instance.provideNewsContentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
