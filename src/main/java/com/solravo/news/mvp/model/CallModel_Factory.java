/*
 * Builds CallModel instances from three providers. The repository manager goes to the constructor,
 * then Gson and Application are set through CallModel_MembersInjector. create wraps the providers
 * into a factory, and newCallModel builds a model without the field step.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallModel_Factory implements Factory<CallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CallModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CallModel get() {
    // Each get() creates a new CallModel and reads every provider again. Fields are filled after
    // construction, so the constructor sees them as null.
    CallModel instance = new CallModel(repositoryManagerProvider.get());
    CallModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CallModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CallModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model built here leaves mGson and mApplication null until something injects them.
   */
  public static CallModel newCallModel(IRepositoryManager repositoryManager) {
    return new CallModel(repositoryManager);
  }
}
