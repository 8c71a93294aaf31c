/*
 * Builds AdviceVideoModel instances: the repository manager provider feeds the constructor, then
 * the Gson and Application providers fill fields through AdviceVideoModel_MembersInjector. create
 * bundles the providers into a factory, and newAdviceVideoModel constructs without that field
 * step.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdviceVideoModel_Factory implements Factory<AdviceVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdviceVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdviceVideoModel get() {
    // A new model is made on each call, and each provider is read again. The fields are injected
    // only after the constructor, so they are null while it runs.
    AdviceVideoModel instance = new AdviceVideoModel(repositoryManagerProvider.get());
    AdviceVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdviceVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdviceVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdviceVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication remain null until they are injected.
   */
  public static AdviceVideoModel newAdviceVideoModel(IRepositoryManager manager) {
    return new AdviceVideoModel(manager);
  }
}
