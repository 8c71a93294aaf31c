/*
 * Creates LawyerListModel instances. get constructs the model from a provided repository manager,
 * then sets mGson and mApplication through LawyerListModel_MembersInjector's static setters. Field
 * injection has to follow construction because the setters write into the new object.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawyerListModel_Factory implements Factory<LawyerListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LawyerListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LawyerListModel get() {
    // Every get call reads all three providers and returns a separate model. Nothing is stored
    // between calls.
    LawyerListModel instance = new LawyerListModel(repositoryManagerProvider.get());
    LawyerListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LawyerListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LawyerListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LawyerListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication are null on the returned model.
   */
  public static LawyerListModel newLawyerListModel(IRepositoryManager repositoryManager) {
    return new LawyerListModel(repositoryManager);
  }
}
