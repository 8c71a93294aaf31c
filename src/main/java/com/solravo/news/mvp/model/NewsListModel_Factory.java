/*
 * Builds NewsListModel instances. get() first calls the constructor with an IRepositoryManager
 * from its provider, then NewsListModel_MembersInjector's static setters assign Gson and
 * Application from their providers. The three providers are kept once by the constructor or create
 * and consulted again on every get() call, so each call builds a new model.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListModel_Factory implements Factory<NewsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsListModel get() {
    // Construction comes first because the setters need an existing object, so the injected fields
    // are null throughout the constructor.
    NewsListModel instance = new NewsListModel(repositoryManagerProvider.get());
    NewsListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewsListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static factory matching the constructor's parameters and order.
    return new NewsListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link NewsListModel#NewsListModel(IRepositoryManager)}. */
  public static NewsListModel newNewsListModel(IRepositoryManager repositoryManager) {
    // Only constructor injection happens, so Gson and Application are left null unless set
    // afterwards.
    return new NewsListModel(repositoryManager);
  }
}
