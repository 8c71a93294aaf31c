/*
 * Builds AdviceListModel instances. The repository manager provider feeds the constructor, and the
 * Gson and Application providers feed AdviceListModel_MembersInjector right after it. create
 * packages the three providers into a factory. newAdviceListModel constructs without injecting the
 * fields.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdviceListModel_Factory implements Factory<AdviceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdviceListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdviceListModel get() {
    // Every call yields a new model and pulls fresh values from all providers. Field injection
    // follows construction, so the constructor cannot see Gson or Application.
    AdviceListModel instance = new AdviceListModel(repositoryManagerProvider.get());
    AdviceListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdviceListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdviceListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdviceListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields stay null on this path unless the model is injected separately.
   */
  public static AdviceListModel newAdviceListModel(IRepositoryManager repositoryManager) {
    return new AdviceListModel(repositoryManager);
  }
}
