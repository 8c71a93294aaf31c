/*
 * Produces NewNewsListModel instances in two steps. The constructor receives an IRepositoryManager
 * from its provider, and then NewNewsListModel_MembersInjector's static setters fill the Gson and
 * Application fields from their providers. The three providers are captured at factory creation
 * and queried anew on every get() call, so whether instances share values depends on those
 * providers.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewNewsListModel_Factory implements Factory<NewNewsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewNewsListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewNewsListModel get() {
    // Field injection can only follow construction, so inside the model's constructor both
    // injected fields are still null.
    NewNewsListModel instance = new NewNewsListModel(repositoryManagerProvider.get());
    NewNewsListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewNewsListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewNewsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static form of the constructor, taking the providers in the same order.
    return new NewNewsListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link NewNewsListModel#NewNewsListModel(IRepositoryManager)}. */
  public static NewNewsListModel newNewNewsListModel(IRepositoryManager repositoryManager) {
    // Bypasses field injection, so a model built this way keeps null Gson and Application unless
    // injected later.
    return new NewNewsListModel(repositoryManager);
  }
}
