/*
 * Supplies MyContract.View to a Dagger graph by calling provideMyView on the stored MyModule each
 * time get() runs. create wraps a module in a new factory, and proxyProvideMyView makes the same
 * call on a given module instance.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvideMyViewFactory implements Factory<MyContract.View> {
  private final MyModule module;

  public MyModule_ProvideMyViewFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public MyContract.View get() {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(module.provideMyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyModule_ProvideMyViewFactory create(MyModule module) {
    return new MyModule_ProvideMyViewFactory(module);
  }

  public static MyContract.View proxyProvideMyView(MyModule instance) {
    return Preconditions.checkNotNull(instance.provideMyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
