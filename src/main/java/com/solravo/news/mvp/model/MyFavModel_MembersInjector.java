/*
 * Fills the two injected fields of an already constructed MyFavModel from providers it holds: a
 * Gson and an Application. The constructor and the static create method only capture the
 * providers. injectMembers takes one value from each provider and passes it to the matching static
 * setter. Each setter writes the package-private field directly, so the setters can also be called
 * without an injector instance.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Both providers are fixed at construction and queried again on every injectMembers call.
 */
public final class MyFavModel_MembersInjector implements MembersInjector<MyFavModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFavModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyFavModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyFavModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyFavModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyFavModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyFavModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
