/*
 * Supplies the news list screen's List<MultiItemEntity> by calling NewsListModule.provideDatas,
 * which creates a new empty ArrayList. get() does this on every call. create wraps a module, and
 * proxyProvideDatas calls the module directly.
 */
package com.solravo.news.di.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsListModule_ProvideDatasFactory implements Factory<List<MultiItemEntity>> {
  private final NewsListModule module;

  public NewsListModule_ProvideDatasFactory(NewsListModule module) {
    this.module = module;
  }

  @Override
  public List<MultiItemEntity> get() {
    // The list starts empty, so a consumer sees zero items until something adds to it.
    return Preconditions.checkNotNull(module.provideDatas(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsListModule_ProvideDatasFactory create(NewsListModule module) {
    return new NewsListModule_ProvideDatasFactory(module);
  }

  public static List<MultiItemEntity> proxyProvideDatas(NewsListModule instance) {
    return Preconditions.checkNotNull(instance.provideDatas(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
