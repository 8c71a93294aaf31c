/*
 * Builds the feedback model for injection. get fetches a MyFeedBackModel from the provider, hands
 * it to the module's provideMyFeedBackModel, and throws a NullPointerException with the fixed
 * message if the module returns null. create pairs a module with a provider; the static proxy runs
 * the same checked call for a caller that already has a model.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.MyFeedBackContract;
import com.solravo.news.mvp.model.MyFeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFeedBackModule_ProvideMyFeedBackModelFactory
    implements Factory<MyFeedBackContract.Model> {
  private final MyFeedBackModule module;

  /**
   * Supplier of the concrete MyFeedBackModel, asked once per call to get.
   */
  private final Provider<MyFeedBackModel> modelProvider;

  public MyFeedBackModule_ProvideMyFeedBackModelFactory(
      MyFeedBackModule module, Provider<MyFeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyFeedBackContract.Model get() {
    // Each get starts a new provider request; the module method passes the result through as the
    // contract type.
    return Preconditions.checkNotNull(
        module.provideMyFeedBackModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyFeedBackModule_ProvideMyFeedBackModelFactory create(
      MyFeedBackModule module, Provider<MyFeedBackModel> modelProvider) {
    return new MyFeedBackModule_ProvideMyFeedBackModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyFeedBackModule#provideMyFeedBackModel(MyFeedBackModel)}. */
  public static MyFeedBackContract.Model proxyProvideMyFeedBackModel(
      MyFeedBackModule instance, MyFeedBackModel model) {
    return Preconditions
        .checkNotNull(instance.provideMyFeedBackModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
