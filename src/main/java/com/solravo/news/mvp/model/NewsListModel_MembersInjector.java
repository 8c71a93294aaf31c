/*
 * Handles field injection for NewsListModel. It holds a Gson provider and an Application provider,
 * and injectMembers stores one value from each in the model's package-private fields. The static
 * setters are also called by NewsListModel_Factory just after construction, so both creation paths
 * assign the fields the same way.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListModel_MembersInjector implements MembersInjector<NewsListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewsListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewsListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewsListModel instance) {
    // The providers are queried on each call, Gson first, and their values are stored without any
    // null check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewsListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewsListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
