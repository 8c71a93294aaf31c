/*
 * Writes the Gson and Application fields into an existing PostModel. injectMembers takes one value
 * from each provider per call, and the static setters are shared with PostModel_Factory, which
 * runs them right after construction. Nothing here checks for null or for a value already set.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PostModel_MembersInjector implements MembersInjector<PostModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PostModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PostModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PostModel instance) {
    // Each call queries both providers again, so the values written depend on the providers' own
    // scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PostModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PostModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
