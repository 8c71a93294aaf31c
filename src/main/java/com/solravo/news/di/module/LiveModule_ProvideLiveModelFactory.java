/*
 * Builds the live model for injection. get fetches a LiveModel from the provider, passes it to the
 * module's provideLiveModel, and throws a NullPointerException with the fixed message if the
 * module returns null. create pairs a module with a provider; the static proxy gives the same
 * checked result for a caller holding a model.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LiveContract;
import com.solravo.news.mvp.model.LiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveModule_ProvideLiveModelFactory
    implements Factory<LiveContract.Model> {
  private final LiveModule module;

  /**
   * Supplier of the concrete LiveModel, consulted on each call to get.
   */
  private final Provider<LiveModel> modelProvider;

  public LiveModule_ProvideLiveModelFactory(
      LiveModule module, Provider<LiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveContract.Model get() {
    // Provider first, then module; a null at either step ends in the exception here or inside the
    // module call.
    return Preconditions.checkNotNull(
        module.provideLiveModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveModule_ProvideLiveModelFactory create(
      LiveModule module, Provider<LiveModel> modelProvider) {
    return new LiveModule_ProvideLiveModelFactory(module, modelProvider);
  }

  /** Proxies {@link LiveModule#provideLiveModel(LiveModel)}. */
  public static LiveContract.Model proxyProvideLiveModel(
      LiveModule instance, LiveModel model) {
    return Preconditions
        .checkNotNull(instance.provideLiveModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
