/*
 * Hands out the view stored in a ContentModule through Dagger's Factory interface and checks it
 * for null on every call. create wraps a module; the static proxy does the same check on a module
 * passed in directly.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.ContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideContentViewFactory
    implements Factory<ContentContract.View> {
  private final ContentModule module;

  public ContentModule_ProvideContentViewFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public ContentContract.View get() {
    // A module built with a null view constructs fine but fails here, when the view is first
    // injected.
    return Preconditions.checkNotNull(
        module.provideContentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContentModule_ProvideContentViewFactory create(ContentModule module) {
    return new ContentModule_ProvideContentViewFactory(module);
  }

  /** Proxies {@link ContentModule#provideContentView()}. */
  public static ContentContract.View proxyProvideContentView(ContentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
