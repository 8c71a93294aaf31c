/*
 * Produces a fresh PostModel for each get() call. It builds the model from the repository manager
 * provider and then assigns the Gson and Application fields through the static setters of
 * PostModel_MembersInjector. The three providers are kept for the factory's lifetime and are asked
 * again on every call.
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
public final class PostModel_Factory implements Factory<PostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PostModel get() {
    // Field assignment has to come after construction. Leaving out either setter call leaves that
    // field null on the returned model.
    PostModel instance = new PostModel(repositoryManagerProvider.get());
    PostModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PostModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PostModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Stores the providers without calling them, so building the factory resolves nothing yet.
    return new PostModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs the model without any field injection, so mGson and mApplication remain null.
  public static PostModel newPostModel(IRepositoryManager repositoryManager) {
    return new PostModel(repositoryManager);
  }
}
