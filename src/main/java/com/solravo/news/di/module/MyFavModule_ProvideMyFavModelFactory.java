/*
 * Builds the favourites model for injection. get takes a MyFavModel from the provider, passes it
 * through the module's provideMyFavModel, and throws a NullPointerException with the fixed message
 * on a null result. create pairs a module with a provider; the static proxy applies the same check
 * for a caller already holding a model.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.MyFavContract;
import com.solravo.news.mvp.model.MyFavModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFavModule_ProvideMyFavModelFactory
    implements Factory<MyFavContract.Model> {
  private final MyFavModule module;

  private final Provider<MyFavModel> modelProvider;

  public MyFavModule_ProvideMyFavModelFactory(
      MyFavModule module, Provider<MyFavModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyFavContract.Model get() {
    // The provider is queried on each call, so whether callers share one model depends on how it
    // was wrapped.
    return Preconditions.checkNotNull(
        module.provideMyFavModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyFavModule_ProvideMyFavModelFactory create(
      MyFavModule module, Provider<MyFavModel> modelProvider) {
    return new MyFavModule_ProvideMyFavModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyFavModule#provideMyFavModel(MyFavModel)}. */
  public static MyFavContract.Model proxyProvideMyFavModel(
      MyFavModule instance, MyFavModel model) {
    return Preconditions
        .checkNotNull(instance.provideMyFavModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
