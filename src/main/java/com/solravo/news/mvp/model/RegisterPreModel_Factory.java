package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new RegisterPreModel for each get() call. It passes the repository manager from its
 * provider to the constructor, then assigns the Gson and Application fields through the static
 * setters of RegisterPreModel_MembersInjector. The providers are stored once and read anew on
 * every call, so whether callers share one model depends on how the component wraps this factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterPreModel_Factory implements Factory<RegisterPreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterPreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisterPreModel get() {
    // The setters can only run once the instance exists. Omitting either leaves that field null on
    // the returned model.
    RegisterPreModel instance = new RegisterPreModel(repositoryManagerProvider.get());
    RegisterPreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisterPreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisterPreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Wraps the providers without calling them, so no dependency is resolved before get().
    return new RegisterPreModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, leaving mGson and mApplication null on the returned model.
  public static RegisterPreModel newRegisterPreModel(IRepositoryManager repositoryManager) {
    return new RegisterPreModel(repositoryManager);
  }
}
