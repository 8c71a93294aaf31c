/*
 * Creates MyModel objects for the dependency graph. get() builds the model with an
 * IRepositoryManager from its provider, then fills mGson and mApplication through
 * MyModel_MembersInjector's static setters. The providers are stored once, by the constructor or
 * by create, and each get() call asks every provider again for a value.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyModel_Factory implements Factory<MyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyModel get() {
    // Constructor injection has to come before field injection because the setters need an
    // existing instance.
    MyModel instance = new MyModel(repositoryManagerProvider.get());
    MyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Builds the same factory as the public constructor, with arguments in identical order.
    return new MyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MyModel#MyModel(IRepositoryManager)}. */
  public static MyModel newMyModel(IRepositoryManager repositoryManager) {
    // This path skips field injection, so the returned model has null Gson and Application until
    // they are set separately.
    return new MyModel(repositoryManager);
  }
}
