/*
 * Returns the view that a LiveModule provides, through Dagger's Factory interface, and checks it
 * for null on each call. create wraps a module; the static proxy checks a module passed in
 * directly.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveModule_ProvideLiveViewFactory
    implements Factory<LiveContract.View> {
  private final LiveModule module;

  public LiveModule_ProvideLiveViewFactory(LiveModule module) {
    this.module = module;
  }

  @Override
  public LiveContract.View get() {
    // No caching here; every get calls back into the module.
    return Preconditions.checkNotNull(
        module.provideLiveView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveModule_ProvideLiveViewFactory create(LiveModule module) {
    return new LiveModule_ProvideLiveViewFactory(module);
  }

  /** Proxies {@link LiveModule#provideLiveView()}. */
  public static LiveContract.View proxyProvideLiveView(LiveModule instance) {
    return Preconditions
        .checkNotNull(instance.provideLiveView(),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
