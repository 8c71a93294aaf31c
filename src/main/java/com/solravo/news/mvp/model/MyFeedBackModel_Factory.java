/*
 * Builds MyFeedBackModel instances for the dependency graph in two stages. get() calls the
 * constructor with an IRepositoryManager taken from its provider, then sets the Gson and
 * Application fields through the static setters of MyFeedBackModel_MembersInjector. The three
 * providers are captured once, by the constructor or by create, and reused on every get() call.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFeedBackModel_Factory implements Factory<MyFeedBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFeedBackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFeedBackModel get() {
    // The object has to exist before the setters can write into it, so mGson and mApplication are
    // still null while the model's constructor runs.
    MyFeedBackModel instance = new MyFeedBackModel(repositoryManagerProvider.get());
    MyFeedBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFeedBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that builds a factory from the same three providers in
   * the same order.
   */
  public static MyFeedBackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFeedBackModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MyFeedBackModel#MyFeedBackModel(IRepositoryManager)}. */
  public static MyFeedBackModel newMyFeedBackModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so both injected fields stay null unless the caller injects
    // them afterwards.
    return new MyFeedBackModel(repositoryManager);
  }
}
