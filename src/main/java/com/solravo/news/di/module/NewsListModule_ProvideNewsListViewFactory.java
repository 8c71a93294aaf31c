/*
 * Gives Dagger the NewsListContract.View held by a NewsListModule, read through
 * provideNewsListView each time get() runs. create wraps a module, and proxyProvideNewsListView
 * reads the view from a given module without a factory.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsListModule_ProvideNewsListViewFactory implements Factory<NewsListContract.View> {
  private final NewsListModule module;

  public NewsListModule_ProvideNewsListViewFactory(NewsListModule module) {
    this.module = module;
  }

  @Override
  public NewsListContract.View get() {
    // A module constructed with a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(module.provideNewsListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsListModule_ProvideNewsListViewFactory create(NewsListModule module) {
    return new NewsListModule_ProvideNewsListViewFactory(module);
  }

  public static NewsListContract.View proxyProvideNewsListView(NewsListModule instance) {
    return Preconditions.checkNotNull(instance.provideNewsListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
