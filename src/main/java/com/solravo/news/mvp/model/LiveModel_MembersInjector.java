/*
 * Sets Gson and Application on an existing LiveModel. injectMembers pulls from both providers on
 * each call and hands the values to static setters, which LiveModel_Factory also uses right after
 * construction.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveModel_MembersInjector implements MembersInjector<LiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveModel instance) {
    // Gson is injected before Application; neither setter depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Relies on LiveModel keeping mGson non-private and in this package.
   */
  public static void injectMGson(LiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
