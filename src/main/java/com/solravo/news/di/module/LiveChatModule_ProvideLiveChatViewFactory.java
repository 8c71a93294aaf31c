/*
 * Returns the view stored in a LiveChatModule through Dagger's Factory interface and null-checks
 * it on every call. create wraps a module; the static proxy checks a module passed in.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LiveChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveChatModule_ProvideLiveChatViewFactory
    implements Factory<LiveChatContract.View> {
  private final LiveChatModule module;

  public LiveChatModule_ProvideLiveChatViewFactory(LiveChatModule module) {
    this.module = module;
  }

  @Override
  public LiveChatContract.View get() {
    // A module built with a null view passes construction but throws here when the view is first
    // requested.
    return Preconditions.checkNotNull(
        module.provideLiveChatView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveChatModule_ProvideLiveChatViewFactory create(LiveChatModule module) {
    return new LiveChatModule_ProvideLiveChatViewFactory(module);
  }

  /** Proxies {@link LiveChatModule#provideLiveChatView()}. */
  public static LiveChatContract.View proxyProvideLiveChatView(LiveChatModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLiveChatView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
