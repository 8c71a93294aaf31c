/*
 * Returns the CommonDetailContract.View held by CommonDetailModule and rejects null with a
 * NullPointerException. create wraps a module for Provider use; the static proxy reads the view
 * from a module instance without building a factory.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.CommonDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link CommonDetailContract.View}.See
 * {@link CommonDetailModule#provideCommonDetailView()}
 *
 */
public final class CommonDetailModule_ProvideCommonDetailViewFactory implements Factory<CommonDetailContract.View> {
  /**
   * The module owns the view reference; this factory only reads it, so every get() returns the
   * same object the module was built with.
   */
  private final CommonDetailModule module;

  public CommonDetailModule_ProvideCommonDetailViewFactory(CommonDetailModule module) {
    this.module = module;
  }

  @Override
  public CommonDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCommonDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonDetailModule_ProvideCommonDetailViewFactory create(
      CommonDetailModule module) {
    return new CommonDetailModule_ProvideCommonDetailViewFactory(module);
  }

  public static CommonDetailContract.View proxyProvideCommonDetailView(
      CommonDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommonDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
