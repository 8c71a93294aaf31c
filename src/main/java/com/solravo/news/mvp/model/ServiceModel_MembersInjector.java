/*
 * Puts Gson and Application into a ServiceModel after it exists. injectMembers reads the stored
 * providers, and the static setters accept values directly for ServiceModel_Factory. Writing the
 * fields directly depends on their package-private access and on this class sitting in the same
 * package.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceModel_MembersInjector implements MembersInjector<ServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried anew each time, so repeated injection can change the fields.
   */
  @Override
  public void injectMembers(ServiceModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(ServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
