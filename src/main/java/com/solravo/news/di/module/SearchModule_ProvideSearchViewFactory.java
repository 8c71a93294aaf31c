/*
 * Supplies the search View to Dagger by asking the held SearchModule for it on each get call, and
 * rejects a null result.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchViewFactory implements Factory<SearchContract.View> {
  private final SearchModule module;

  public SearchModule_ProvideSearchViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    // Nothing is cached here, so every call asks the module again; a null View throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideSearchViewFactory create(SearchModule module) {
    return new SearchModule_ProvideSearchViewFactory(module);
  }

  /**
   * Same null check as get, for a caller that holds a module but no factory.
   */
  public static SearchContract.View proxyProvideSearchView(SearchModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
