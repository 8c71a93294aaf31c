/*
 * Supplies ServiceModel objects: get() constructs one with the repository manager from its
 * provider, then fills mGson and mApplication through ServiceModel_MembersInjector. The three
 * providers are kept for the factory's lifetime, and each get() produces a distinct model.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModel_Factory implements Factory<ServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction precedes field injection, so the constructor cannot use either injected field.
   */
  @Override
  public ServiceModel get() {
    ServiceModel instance = new ServiceModel(repositoryManagerProvider.get());
    ServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static ServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with no field injection, so mGson and mApplication are null.
   */
  public static ServiceModel newServiceModel(IRepositoryManager repositoryManager) {
    return new ServiceModel(repositoryManager);
  }
}
