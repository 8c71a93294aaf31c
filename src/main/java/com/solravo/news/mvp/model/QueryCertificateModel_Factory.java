/*
 * Returns a newly built QueryCertificateModel from each get() call. It passes the repository
 * manager from its provider to the constructor, then sets the Gson and Application fields with the
 * static setters of QueryCertificateModel_MembersInjector. The providers are kept for the
 * factory's lifetime and are read anew on every call, so whether two callers share a model depends
 * on how the component wraps this factory.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueryCertificateModel_Factory implements Factory<QueryCertificateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueryCertificateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QueryCertificateModel get() {
    QueryCertificateModel instance = new QueryCertificateModel(repositoryManagerProvider.get());
    // These setter calls must follow construction. Without them both fields stay null on the
    // returned instance.
    QueryCertificateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QueryCertificateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QueryCertificateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the providers, so no dependency is resolved before get().
    return new QueryCertificateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, so the returned model has null mGson and mApplication.
  public static QueryCertificateModel newQueryCertificateModel(IRepositoryManager repositoryManager) {
    return new QueryCertificateModel(repositoryManager);
  }
}
