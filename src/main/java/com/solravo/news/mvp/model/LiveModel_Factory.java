/*
 * Makes LiveModel objects. get() constructs one with a repository manager, then injects Gson and
 * Application through LiveModel_MembersInjector's static setters, in that order. Every call yields
 * a separate model, so any single-instance sharing within a fragment must come from outside this
 * factory.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModel_Factory implements Factory<LiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveModel get() {
    // Field injection follows the constructor, so LiveModel's constructor sees null mGson and
    // mApplication.
    LiveModel instance = new LiveModel(repositoryManagerProvider.get());
    LiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a LiveModel without running field injection.
   */
  public static LiveModel newLiveModel(IRepositoryManager repositoryManager) {
    return new LiveModel(repositoryManager);
  }
}
