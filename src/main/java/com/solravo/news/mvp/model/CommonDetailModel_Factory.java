/*
 * Creates CommonDetailModel objects. get pulls a repository manager to call the constructor, then
 * hands a Gson and an Application to CommonDetailModel_MembersInjector's static setters. The
 * setters must run after construction because they write fields of the new object.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonDetailModel_Factory implements Factory<CommonDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonDetailModel get() {
    // Three provider calls happen per get, one per dependency, and a new model is returned each
    // time. No instance is kept here.
    CommonDetailModel instance = new CommonDetailModel(repositoryManagerProvider.get());
    CommonDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommonDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor. Callers that use this path must inject the two fields themselves or
   * leave them null.
   */
  public static CommonDetailModel newCommonDetailModel(IRepositoryManager repositoryManager) {
    return new CommonDetailModel(repositoryManager);
  }
}
