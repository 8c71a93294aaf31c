/*
 * Injects mGson and mApplication into an existing IndexModel. injectMembers takes one value from
 * each provider and passes it to the matching static setter, Gson first. IndexModel_Factory uses
 * the same static setters after constructing the model.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexModel_MembersInjector implements MembersInjector<IndexModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IndexModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IndexModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IndexModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IndexModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IndexModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field write with no checks. A second call replaces the earlier Application reference.
   */
  public static void injectMApplication(IndexModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
