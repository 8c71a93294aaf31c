/*
 * Assigns the Gson and Application fields of an existing QueryCertificateModel. injectMembers
 * draws one value from each provider and passes it to the matching static setter, and
 * QueryCertificateModel_Factory reuses those setters right after construction. Each setter is a
 * bare field write with no null check, so a repeated call replaces the previous value.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class QueryCertificateModel_MembersInjector implements MembersInjector<QueryCertificateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueryCertificateModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QueryCertificateModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QueryCertificateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QueryCertificateModel instance) {
    // The two writes touch separate fields, so their order does not change the outcome.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(QueryCertificateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QueryCertificateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
