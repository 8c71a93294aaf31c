/*
 * Produces ContentModel instances. get builds the model from a provided repository manager and
 * then sets mGson and mApplication via ContentModel_MembersInjector's static setters. Construction
 * must come first, since the setters write to the new object's fields.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentModel_Factory implements Factory<ContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContentModel get() {
    // Every get reads all three providers anew and returns a separate ContentModel. The factory
    // holds only the providers.
    ContentModel instance = new ContentModel(repositoryManagerProvider.get());
    ContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication.
   */
  public static ContentModel newContentModel(IRepositoryManager repositoryManager) {
    return new ContentModel(repositoryManager);
  }
}
