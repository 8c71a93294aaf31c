/*
 * Builds LawyerDetailModel instances. get runs the constructor with a repository manager from its
 * provider, then sets mGson and mApplication with LawyerDetailModel_MembersInjector's static
 * setters. The setters write into the new object, so they can only run after the constructor
 * returns.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawyerDetailModel_Factory implements Factory<LawyerDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LawyerDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LawyerDetailModel get() {
    // Each get reads all three providers and returns a fresh model. The factory keeps only the
    // providers, not the object it made.
    LawyerDetailModel instance = new LawyerDetailModel(repositoryManagerProvider.get());
    LawyerDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LawyerDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LawyerDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LawyerDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so the result has null mGson and mApplication until they
   * are injected.
   */
  public static LawyerDetailModel newLawyerDetailModel(IRepositoryManager repositoryManager) {
    return new LawyerDetailModel(repositoryManager);
  }
}
