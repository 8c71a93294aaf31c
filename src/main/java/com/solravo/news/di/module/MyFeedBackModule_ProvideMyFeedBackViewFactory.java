/*
 * Returns the view stored in a MyFeedBackModule through Dagger's Factory interface and null-checks
 * it on every call. create wraps a module; the static proxy does the same for a module passed
 * straight in.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.MyFeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFeedBackModule_ProvideMyFeedBackViewFactory
    implements Factory<MyFeedBackContract.View> {
  private final MyFeedBackModule module;

  public MyFeedBackModule_ProvideMyFeedBackViewFactory(MyFeedBackModule module) {
    this.module = module;
  }

  @Override
  public MyFeedBackContract.View get() {
    // The module returns its stored view as is, so a null given to its constructor throws here on
    // first injection.
    return Preconditions.checkNotNull(
        module.provideMyFeedBackView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyFeedBackModule_ProvideMyFeedBackViewFactory create(MyFeedBackModule module) {
    return new MyFeedBackModule_ProvideMyFeedBackViewFactory(module);
  }

  /** Proxies {@link MyFeedBackModule#provideMyFeedBackView()}. */
  public static MyFeedBackContract.View proxyProvideMyFeedBackView(MyFeedBackModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyFeedBackView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
