/*
 * Returns the view that a LoginModule provides, through Dagger's Factory interface, with a null
 * check on every call. create wraps a module; the static proxy does the same for a module passed
 * directly.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory
    implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // A null from the module becomes a NullPointerException here instead of reaching the injected
    // class.
    return Preconditions.checkNotNull(
        module.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link LoginModule#provideLoginView()}. */
  public static LoginContract.View proxyProvideLoginView(LoginModule instance) {
    return Preconditions
        .checkNotNull(instance.provideLoginView(),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
