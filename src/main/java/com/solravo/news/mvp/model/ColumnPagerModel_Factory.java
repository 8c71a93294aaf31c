/*
 * Builds ColumnPagerModel instances from three providers: the repository manager goes to the
 * constructor, and Gson and Application are then set through ColumnPagerModel_MembersInjector.
 * create wraps the providers into a factory, and newColumnPagerModel provides a construction path
 * without field injection.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnPagerModel_Factory implements Factory<ColumnPagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ColumnPagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ColumnPagerModel get() {
    // Each get() makes a new model and reads all three providers again. Because the fields are
    // injected after construction, they are still null while the constructor runs.
    ColumnPagerModel instance = new ColumnPagerModel(repositoryManagerProvider.get());
    ColumnPagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ColumnPagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ColumnPagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ColumnPagerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model built this way keeps mGson and mApplication null unless they are injected afterwards.
   */
  public static ColumnPagerModel newColumnPagerModel(IRepositoryManager repositoryManager) {
    return new ColumnPagerModel(repositoryManager);
  }
}
