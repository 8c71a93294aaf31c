/*
 * Performs field injection for NewNewsListModel. It holds a Gson provider and an Application
 * provider and, on injectMembers, writes one value from each into the model's package-private
 * fields. The static setters are also used by NewNewsListModel_Factory right after construction,
 * so both creation routes set the fields the same way.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewNewsListModel_MembersInjector implements MembersInjector<NewNewsListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewNewsListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewNewsListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewNewsListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewNewsListModel instance) {
    // The fields are set one after the other, Gson before Application, with no check on the values
    // provided.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewNewsListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewNewsListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
