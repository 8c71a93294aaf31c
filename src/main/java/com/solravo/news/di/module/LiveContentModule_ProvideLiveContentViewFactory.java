/*
 * Hands out the view held by a LiveContentModule through Dagger's Factory interface and checks it
 * for null each time. create wraps a module; the static proxy performs the same lookup on a module
 * passed straight in.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LiveContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveContentModule_ProvideLiveContentViewFactory
    implements Factory<LiveContentContract.View> {
  private final LiveContentModule module;

  public LiveContentModule_ProvideLiveContentViewFactory(LiveContentModule module) {
    this.module = module;
  }

  @Override
  public LiveContentContract.View get() {
    // The module returns the stored view unchanged, so a null passed to its constructor first
    // shows up as an exception here.
    return Preconditions.checkNotNull(
        module.provideLiveContentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveContentModule_ProvideLiveContentViewFactory create(LiveContentModule module) {
    return new LiveContentModule_ProvideLiveContentViewFactory(module);
  }

  /** Proxies {@link LiveContentModule#provideLiveContentView()}. */
  public static LiveContentContract.View proxyProvideLiveContentView(LiveContentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLiveContentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
