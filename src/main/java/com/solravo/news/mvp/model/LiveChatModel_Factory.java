/*
 * Creates LiveChatModel objects. get() pulls a repository manager for the constructor, then fills
 * Gson and Application through LiveChatModel_MembersInjector. A new model comes back from every
 * call, so whether one instance is shared within a fragment depends on what wraps this factory,
 * not on this class.
 */
package com.solravo.news.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveChatModel_Factory implements Factory<LiveChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveChatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveChatModel get() {
    // Field injection happens only after this constructor call returns, so the model cannot use
    // its injected fields during construction.
    LiveChatModel instance = new LiveChatModel(repositoryManagerProvider.get());
    LiveChatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveChatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveChatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveChatModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Produces a model whose mGson and mApplication remain null until injected separately.
   */
  public static LiveChatModel newLiveChatModel(IRepositoryManager repositoryManager) {
    return new LiveChatModel(repositoryManager);
  }
}
