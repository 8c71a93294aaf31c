/*
 * Produces LiveContentModel objects by calling the constructor with a repository manager and then
 * setting Gson and Application through LiveContentModel_MembersInjector. Construction always comes
 * before field injection. Each get() returns a new model, so reuse under the activity scope must
 * be handled by whatever holds this factory.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveContentModel_Factory implements Factory<LiveContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveContentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveContentModel get() {
    // The fields are still null at this point and are set only by the two injector calls that
    // follow.
    LiveContentModel instance = new LiveContentModel(repositoryManagerProvider.get());
    LiveContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveContentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveContentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication null.
   */
  public static LiveContentModel newLiveContentModel(IRepositoryManager repositoryManager) {
    return new LiveContentModel(repositoryManager);
  }
}
