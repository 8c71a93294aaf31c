/*
 * Gives an existing LiveContentModel its Gson and Application. injectMembers fetches one value
 * from each provider and passes it to the matching static setter, and LiveContentModel_Factory
 * calls those same setters after construction.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveContentModel_MembersInjector implements MembersInjector<LiveContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveContentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveContentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveContentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveContentModel instance) {
    // Each provider is queried on every injection, so injecting twice may leave different objects
    // in the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment that depends on LiveContentModel keeping mGson visible within this
   * package.
   */
  public static void injectMGson(LiveContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
