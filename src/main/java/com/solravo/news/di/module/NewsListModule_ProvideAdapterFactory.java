/*
 * Builds NewsListAdapter for Dagger: each get() draws the item list from datasProvider and passes
 * it to NewsListModule.provideAdapter, which wraps it in a new adapter. The constructor and create
 * only store the module and provider. proxyProvideAdapter does the same with a list supplied by
 * the caller.
 */
package com.solravo.news.di.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.news.mvp.ui.adapter.NewsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsListModule_ProvideAdapterFactory implements Factory<NewsListAdapter> {
  private final NewsListModule module;

  private final Provider<List<MultiItemEntity>> datasProvider;

  public NewsListModule_ProvideAdapterFactory(NewsListModule module,
      Provider<List<MultiItemEntity>> datasProvider) {
    this.module = module;
    this.datasProvider = datasProvider;
  }

  @Override
  public NewsListAdapter get() {
    // This factory makes a new adapter on every call, so reuse comes only from the scoping the
    // component applies around it.
    return Preconditions.checkNotNull(module.provideAdapter(datasProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsListModule_ProvideAdapterFactory create(NewsListModule module,
      Provider<List<MultiItemEntity>> datasProvider) {
    return new NewsListModule_ProvideAdapterFactory(module, datasProvider);
  }

  public static NewsListAdapter proxyProvideAdapter(NewsListModule instance,
      List<MultiItemEntity> datas) {
    return Preconditions.checkNotNull(instance.provideAdapter(datas), "Cannot return null from a non-@Nullable @Provides method");
  }
}
