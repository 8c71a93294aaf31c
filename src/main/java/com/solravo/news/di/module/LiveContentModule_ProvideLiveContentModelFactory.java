/*
 * Produces the live content model for injection. get takes a LiveContentModel from the provider
 * and passes it through the module's provide method, which returns it unchanged. A null result
 * raises a NullPointerException carrying the fixed message. create builds the factory from a
 * module and a provider; the static proxy runs the same call and check when the caller already
 * holds a model.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LiveContentContract;
import com.solravo.news.mvp.model.LiveContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveContentModule_ProvideLiveContentModelFactory
    implements Factory<LiveContentContract.Model> {
  private final LiveContentModule module;

  /**
   * Source of the concrete LiveContentModel, asked again on each get.
   */
  private final Provider<LiveContentModel> modelProvider;

  public LiveContentModule_ProvideLiveContentModelFactory(
      LiveContentModule module, Provider<LiveContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveContentContract.Model get() {
    // The model is fetched before the module method runs, so a failure in the provider surfaces
    // here, ahead of the null check.
    return Preconditions.checkNotNull(
        module.provideLiveContentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveContentModule_ProvideLiveContentModelFactory create(
      LiveContentModule module, Provider<LiveContentModel> modelProvider) {
    return new LiveContentModule_ProvideLiveContentModelFactory(module, modelProvider);
  }

  /** Proxies {@link LiveContentModule#provideLiveContentModel(LiveContentModel)}. */
  public static LiveContentContract.Model proxyProvideLiveContentModel(
      LiveContentModule instance, LiveContentModel model) {
    // Same null rule as get, applied to a model the caller supplies.
    return Preconditions
        .checkNotNull(instance.provideLiveContentModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
