/*
 * Sets mGson and mApplication on an existing ContentModel. injectMembers draws one object from
 * each provider and passes it to the matching static setter, Gson before Application.
 * ContentModel_Factory calls those setters directly after constructing the model.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentModel_MembersInjector implements MembersInjector<ContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ContentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment with no null check, so a null Gson simply leaves the field null.
   */
  public static void injectMGson(ContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
