/*
 * Assigns Gson and Application to a LiveChatModel through static setters. The factory reuses these
 * setters after construction, and injectMembers applies them both to an object created elsewhere.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveChatModel_MembersInjector implements MembersInjector<LiveChatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveChatModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveChatModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveChatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A fresh get() on each provider per call means repeated injection can replace the earlier field
   * values.
   */
  @Override
  public void injectMembers(LiveChatModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which works only while LiveChatModel keeps mGson package-visible
   * in this package.
   */
  public static void injectMGson(LiveChatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveChatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
