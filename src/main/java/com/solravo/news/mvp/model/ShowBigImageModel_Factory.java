/*
 * Builds ShowBigImageModel instances for Dagger. get() takes the constructor argument from the
 * repository-manager provider, then sets the Gson and Application fields through the static
 * setters of ShowBigImageModel_MembersInjector. Each get() call constructs a new model and pulls a
 * value from each provider, so reuse across calls depends only on how those providers were
 * wrapped.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowBigImageModel_Factory implements Factory<ShowBigImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowBigImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShowBigImageModel get() {
    ShowBigImageModel instance = new ShowBigImageModel(repositoryManagerProvider.get());
    // Field injection runs only after the constructor returns, so code in the ShowBigImageModel
    // constructor cannot rely on these injected fields.
    ShowBigImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShowBigImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShowBigImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowBigImageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a caller using this must set mGson and mApplication itself.
   */
  public static ShowBigImageModel newShowBigImageModel(IRepositoryManager repositoryManager) {
    return new ShowBigImageModel(repositoryManager);
  }
}
