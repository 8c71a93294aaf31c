/*
 * Writes the Gson and Application fields into an existing RegisterPreModel. injectMembers draws
 * one value from each provider and hands it to the matching static setter, and
 * RegisterPreModel_Factory calls those setters right after construction. There is no null check
 * and no guard against a second call, which simply overwrites both fields.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RegisterPreModel_MembersInjector implements MembersInjector<RegisterPreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterPreModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisterPreModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterPreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegisterPreModel instance) {
    // The two fields are unrelated, so the order of these writes does not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RegisterPreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisterPreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
