/*
 * Builds ColumnListModel instances. The repository manager provider supplies the constructor
 * argument, then the Gson and Application providers fill fields via
 * ColumnListModel_MembersInjector. create bundles the three providers, and newColumnListModel
 * constructs without injecting fields.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnListModel_Factory implements Factory<ColumnListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ColumnListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ColumnListModel get() {
    // Every call produces a new model with fresh provider values. The fields are written after the
    // constructor has returned, so they are null inside it.
    ColumnListModel instance = new ColumnListModel(repositoryManagerProvider.get());
    ColumnListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ColumnListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ColumnListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ColumnListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields of the returned model stay null until they are injected separately.
   */
  public static ColumnListModel newColumnListModel(IRepositoryManager repositoryManager) {
    return new ColumnListModel(repositoryManager);
  }
}
