/*
 * Injects Gson and Application into a LawyerModel that already exists. LawyerModel_Factory calls
 * the static setters here right after the constructor, and injectMembers does the same work for a
 * model built some other way.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawyerModel_MembersInjector implements MembersInjector<LawyerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LawyerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LawyerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LawyerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LawyerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which relies on LawyerModel staying in this package with mGson not
   * private.
   */
  public static void injectMGson(LawyerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LawyerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
