/*
 * Fills the Gson and Application fields of an existing ColumnListModel from two providers. The
 * static helpers write the package-private fields directly, and ColumnListModel_Factory uses them
 * to complete each instance after construction.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnListModel_MembersInjector implements MembersInjector<ColumnListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ColumnListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ColumnListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ColumnListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ColumnListModel instance) {
    // Gson goes in before Application. The providers are read again on each call, so repeated
    // injection replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ColumnListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ColumnListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
