/*
 * Hands out the view held by a MyFavModule through Dagger's Factory interface and checks it for
 * null each time. create wraps a module; the static proxy checks a module passed in.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.MyFavContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFavModule_ProvideMyFavViewFactory
    implements Factory<MyFavContract.View> {
  private final MyFavModule module;

  public MyFavModule_ProvideMyFavViewFactory(MyFavModule module) {
    this.module = module;
  }

  @Override
  public MyFavContract.View get() {
    // A module constructed with a null view only fails at this point.
    return Preconditions.checkNotNull(
        module.provideMyFavView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyFavModule_ProvideMyFavViewFactory create(MyFavModule module) {
    return new MyFavModule_ProvideMyFavViewFactory(module);
  }

  /** Proxies {@link MyFavModule#provideMyFavView()}. */
  public static MyFavContract.View proxyProvideMyFavView(MyFavModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyFavView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
