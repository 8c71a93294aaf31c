/*
 * Builds the login model for injection. get asks the provider for a LoginModel, runs it through
 * the module's provideLoginModel, and throws a NullPointerException with the fixed message if the
 * result is null. create pairs a module with a provider; the static proxy performs the same
 * checked call when a model is already in hand.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LoginContract;
import com.solravo.news.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory
    implements Factory<LoginContract.Model> {
  private final LoginModule module;

  /**
   * Supplier of the concrete LoginModel, asked again each time get runs.
   */
  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(
      LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    // The module method sees a fresh provider result on every call, so any sharing of one model
    // comes from the provider.
    return Preconditions.checkNotNull(
        module.provideLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideLoginModelFactory create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginModule#provideLoginModel(LoginModel)}. */
  public static LoginContract.Model proxyProvideLoginModel(
      LoginModule instance, LoginModel model) {
    return Preconditions
        .checkNotNull(instance.provideLoginModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
