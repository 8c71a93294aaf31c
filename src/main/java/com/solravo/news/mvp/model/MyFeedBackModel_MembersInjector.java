/*
 * Performs field injection for MyFeedBackModel. It keeps a Gson provider and an Application
 * provider and, on injectMembers, writes one fresh value from each into the model's
 * package-private fields. The static setters are shared with MyFeedBackModel_Factory, which calls
 * them right after construction, so both creation paths assign the fields in the same way.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedBackModel_MembersInjector
    implements MembersInjector<MyFeedBackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFeedBackModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyFeedBackModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyFeedBackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyFeedBackModel instance) {
    // Gson is assigned before Application, and each get() call is made once per injected instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyFeedBackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyFeedBackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
