/*
 * Builds CommentModel instances. get constructs one with a repository manager from its provider,
 * then sets the Gson and Application fields through CommentModel_MembersInjector's static setters.
 * The constructor must come first, since the setters write into the new object.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentModel_Factory implements Factory<CommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommentModel get() {
    // Each get call draws from all three providers and returns a new CommentModel. This factory
    // caches nothing itself.
    CommentModel instance = new CommentModel(repositoryManagerProvider.get());
    CommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without injecting fields, so mGson and mApplication stay null until a members
   * injector fills them.
   */
  public static CommentModel newCommentModel(IRepositoryManager repositoryManager) {
    return new CommentModel(repositoryManager);
  }
}
