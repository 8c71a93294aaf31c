/*
 * Creates NewsContentModel instances for the dependency graph. get() builds the model with an
 * IRepositoryManager from its provider and then sets mGson and mApplication through
 * NewsContentModel_MembersInjector's static setters. The factory stores the three providers once,
 * through its constructor or create, and asks each of them again on every get() call.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsContentModel_Factory implements Factory<NewsContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsContentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsContentModel get() {
    // The constructor must run before the setters, which write into the finished instance, so the
    // injected fields are null during construction.
    NewsContentModel instance = new NewsContentModel(repositoryManagerProvider.get());
    NewsContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewsContentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewsContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Equivalent to calling the constructor with the same three providers.
    return new NewsContentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link NewsContentModel#NewsContentModel(IRepositoryManager)}. */
  public static NewsContentModel newNewsContentModel(IRepositoryManager repositoryManager) {
    // Returns a model with no field injection applied, so mGson and mApplication remain null here.
    return new NewsContentModel(repositoryManager);
  }
}
