/*
 * Builds LawyerModel objects for the dependency graph. get() first calls the constructor with a
 * repository manager, then sets Gson and Application through LawyerModel_MembersInjector's static
 * setters. Because of that order, the fields hold values only after construction has finished.
 * Each get() call creates a new object, so any single-instance behaviour from the scope annotation
 * has to come from whatever holds this factory.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawyerModel_Factory implements Factory<LawyerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LawyerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LawyerModel get() {
    // The constructor runs before either field is set, so LawyerModel's constructor must not read
    // mGson or mApplication.
    LawyerModel instance = new LawyerModel(repositoryManagerProvider.get());
    LawyerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LawyerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LawyerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LawyerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned model has null mGson and mApplication until
   * someone injects them.
   */
  public static LawyerModel newLawyerModel(IRepositoryManager repositoryManager) {
    return new LawyerModel(repositoryManager);
  }
}
