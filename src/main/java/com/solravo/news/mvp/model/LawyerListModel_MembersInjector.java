/*
 * Sets the two injected fields of a LawyerListModel that already exists. injectMembers asks each
 * stored provider for a value and passes it to a static setter, which writes the field directly.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawyerListModel_MembersInjector implements MembersInjector<LawyerListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LawyerListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LawyerListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LawyerListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked again on every call, so whether two injections share a Gson or an
   * Application depends on how those providers are bound.
   */
  @Override
  public void injectMembers(LawyerListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This field write compiles only while LawyerListModel stays in this package and keeps mGson
   * non-private; a null instance fails here with a NullPointerException.
   */
  public static void injectMGson(LawyerListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LawyerListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
