/*
 * Fills NewsContentModel's Gson and Application fields from stored providers. create and the
 * constructor only keep the providers. injectMembers calls get() on each provider once and hands
 * the values to static setters that assign the package-private fields. NewsContentModel_Factory
 * uses the same setters, so both creation paths behave alike.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsContentModel_MembersInjector implements MembersInjector<NewsContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsContentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewsContentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewsContentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewsContentModel instance) {
    // Gson is injected before Application, and a provider failure here leaves the later field
    // unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewsContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewsContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
