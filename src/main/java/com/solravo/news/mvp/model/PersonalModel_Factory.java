/*
 * Creates a new PersonalModel on every get() call. The constructor receives an IRepositoryManager
 * from its provider, and the Gson and Application fields are then set through the static setters
 * of PersonalModel_MembersInjector. The providers are stored once and queried again on each call,
 * so whether callers share one model depends on how the component wraps this factory.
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
public final class PersonalModel_Factory implements Factory<PersonalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonalModel get() {
    // The fields exist only once the object does, so these two setter calls must follow the
    // constructor; without them both fields stay null.
    PersonalModel instance = new PersonalModel(repositoryManagerProvider.get());
    PersonalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers and calls none of them, so no dependency is resolved until get()
    // runs.
    return new PersonalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor alone, so the returned model keeps null mGson and mApplication until
  // something assigns them.
  public static PersonalModel newPersonalModel(IRepositoryManager repositoryManager) {
    return new PersonalModel(repositoryManager);
  }
}
