/*
 * Fills the Gson and Application fields of an already constructed LawyerDetailModel. injectMembers
 * asks each provider for one value and passes it to the matching static setter, Gson first.
 * LawyerDetailModel_Factory calls these setters directly right after construction.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawyerDetailModel_MembersInjector implements MembersInjector<LawyerDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LawyerDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LawyerDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LawyerDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LawyerDetailModel instance) {
    // Providers are queried at injection time, so a second injectMembers call on the same model
    // may assign different objects if the bindings are not scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LawyerDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LawyerDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
