/*
 * Fills the Gson and Application fields of an already built CommonDetailModel. injectMembers pulls
 * one value from each provider and calls the two static setters in that order.
 * CommonDetailModel_Factory uses the same setters right after construction, so the field writes
 * live in one place.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonDetailModel_MembersInjector implements MembersInjector<CommonDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommonDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommonDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonDetailModel instance) {
    // Providers are read at injection time, not when this injector is created, so each
    // injectMembers call can receive different objects if the bindings are not scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommonDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
