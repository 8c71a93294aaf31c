/*
 * Produces MyFavModel objects by calling the constructor with a repository manager and then
 * setting Gson and Application through MyFavModel_MembersInjector. Injection always follows
 * construction. Since every get() builds a new model, any single-instance reuse under the activity
 * scope must come from the code holding this factory.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFavModel_Factory implements Factory<MyFavModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFavModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFavModel get() {
    // The constructor runs before either field is injected, so the model cannot read them while it
    // is being built.
    MyFavModel instance = new MyFavModel(repositoryManagerProvider.get());
    MyFavModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFavModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor, but in static form.
   */
  public static MyFavModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFavModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model has null mGson and mApplication.
   */
  public static MyFavModel newMyFavModel(IRepositoryManager repositoryManager) {
    return new MyFavModel(repositoryManager);
  }
}
