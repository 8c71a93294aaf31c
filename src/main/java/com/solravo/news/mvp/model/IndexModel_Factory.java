/*
 * Makes IndexModel instances. get constructs the model with a repository manager from its
 * provider, then fills mGson and mApplication through IndexModel_MembersInjector's static setters.
 * The fields can only be set once the object exists, hence this order.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexModel_Factory implements Factory<IndexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IndexModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IndexModel get() {
    // Each call to get draws from all three providers and returns a new IndexModel. Nothing is
    // cached in this class.
    IndexModel instance = new IndexModel(repositoryManagerProvider.get());
    IndexModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IndexModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IndexModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IndexModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, without field injection, so mGson and mApplication stay null on the
   * result.
   */
  public static IndexModel newIndexModel(IRepositoryManager repositoryManager) {
    return new IndexModel(repositoryManager);
  }
}
