/*
 * Assigns Gson and Application to the package-visible fields of an existing VideoRecordModel.
 * injectMembers reads each of the two providers once per call. VideoRecordModel_Factory calls the
 * same static setters straight after constructing a model, so both paths fill the fields
 * identically.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoRecordModel_MembersInjector implements MembersInjector<VideoRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
