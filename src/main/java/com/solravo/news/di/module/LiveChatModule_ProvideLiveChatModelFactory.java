/*
 * Produces the live chat model for injection. get pulls a LiveChatModel from the provider, hands
 * it to the module's provide method, and throws a NullPointerException with the fixed message if
 * that returns null. create builds an instance from a module and a provider; the static proxy does
 * the same check for a caller that already holds a model.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LiveChatContract;
import com.solravo.news.mvp.model.LiveChatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveChatModule_ProvideLiveChatModelFactory
    implements Factory<LiveChatContract.Model> {
  private final LiveChatModule module;

  /**
   * Source of the concrete model; it is asked once per call to get.
   */
  private final Provider<LiveChatModel> modelProvider;

  public LiveChatModule_ProvideLiveChatModelFactory(
      LiveChatModule module, Provider<LiveChatModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveChatContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLiveChatModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveChatModule_ProvideLiveChatModelFactory create(
      LiveChatModule module, Provider<LiveChatModel> modelProvider) {
    return new LiveChatModule_ProvideLiveChatModelFactory(module, modelProvider);
  }

  /** Proxies {@link LiveChatModule#provideLiveChatModel(LiveChatModel)}. */
  public static LiveChatContract.Model proxyProvideLiveChatModel(
      LiveChatModule instance, LiveChatModel model) {
    return Preconditions
        .checkNotNull(instance.provideLiveChatModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
