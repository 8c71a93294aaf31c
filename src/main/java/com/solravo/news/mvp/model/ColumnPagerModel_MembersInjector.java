/*
 * Fills the two injectable fields of an already constructed ColumnPagerModel, mGson and
 * mApplication, by pulling one value from each held provider. injectMembers calls the two static
 * setters in order, Gson first. The static setters can also be called directly with values already
 * at hand.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnPagerModel_MembersInjector implements MembersInjector<ColumnPagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ColumnPagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ColumnPagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ColumnPagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ColumnPagerModel instance) {
    // Each injectMembers call asks both providers again, so injecting the same model twice can
    // assign different objects if the bindings are not scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ColumnPagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ColumnPagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
