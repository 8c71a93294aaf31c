/*
 * Builds CommonDetailContract.Model by asking modelProvider for a CommonDetailModel and passing it
 * through CommonDetailModule.provideCommonDetailModel, which returns it as is. create builds the
 * factory for use as a Provider, and proxyProvideCommonDetailModel does the same with a model
 * already in hand.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.CommonDetailContract;
import com.solravo.news.mvp.model.CommonDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CommonDetailContract.Model}.See
 * {@link CommonDetailModule#provideCommonDetailModel(CommonDetailModel)}
 *
 */
public final class CommonDetailModule_ProvideCommonDetailModelFactory implements Factory<CommonDetailContract.Model> {
  private final CommonDetailModule module;

  /**
   * Queried on every get(); whether the same model comes back each time depends on this provider's
   * scope.
   */
  private final Provider<CommonDetailModel> modelProvider;

  public CommonDetailModule_ProvideCommonDetailModelFactory(
      CommonDetailModule module, Provider<CommonDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonDetailContract.Model get() {
    // A null here, whether from the provider or the module, raises NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideCommonDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonDetailModule_ProvideCommonDetailModelFactory create(
      CommonDetailModule module, Provider<CommonDetailModel> modelProvider) {
    return new CommonDetailModule_ProvideCommonDetailModelFactory(module, modelProvider);
  }

  public static CommonDetailContract.Model proxyProvideCommonDetailModel(
      CommonDetailModule instance, CommonDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideCommonDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
