/*
 * Builds AdviceDetailModel instances from three providers: the repository manager goes to the
 * constructor, then Gson and Application are written into fields through
 * AdviceDetailModel_MembersInjector. create wraps the providers into a factory, and
 * newAdviceDetailModel offers a construction path that skips field injection.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdviceDetailModel_Factory implements Factory<AdviceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdviceDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdviceDetailModel get() {
    // Each get() builds a new model and reads all three providers again. The fields are set only
    // after the constructor returns, so they are still null inside it.
    AdviceDetailModel instance = new AdviceDetailModel(repositoryManagerProvider.get());
    AdviceDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdviceDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdviceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdviceDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here keeps mGson and mApplication null until something injects them.
   */
  public static AdviceDetailModel newAdviceDetailModel(IRepositoryManager repositoryManager) {
    return new AdviceDetailModel(repositoryManager);
  }
}
