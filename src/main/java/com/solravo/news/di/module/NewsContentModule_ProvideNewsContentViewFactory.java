/*
 * Hands Dagger the NewsContentContract.View stored in a NewsContentModule, so get() returns
 * whatever view the module was constructed with. create builds the factory from a module, and
 * proxyProvideNewsContentView reads the same view straight from a given instance.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.NewsContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsContentModule_ProvideNewsContentViewFactory implements Factory<NewsContentContract.View> {
  private final NewsContentModule module;

  public NewsContentModule_ProvideNewsContentViewFactory(NewsContentModule module) {
    this.module = module;
  }

  @Override
  public NewsContentContract.View get() {
    // If the module was built with a null view, this throws NullPointerException at injection time
    // instead of failing later on first use.
    return Preconditions.checkNotNull(module.provideNewsContentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsContentModule_ProvideNewsContentViewFactory create(NewsContentModule module) {
    return new NewsContentModule_ProvideNewsContentViewFactory(module);
  }

  public static NewsContentContract.View proxyProvideNewsContentView(NewsContentModule instance) {
    return Preconditions.checkNotNull(instance.provideNewsContentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
