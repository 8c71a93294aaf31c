/*
 * Produces PostContract.Model for Dagger: each get() takes a PostModel from modelProvider and
 * passes it to PostModule.providePostModel, which returns it unchanged. The constructor and create
 * only store the module and provider. proxyProvidePostModel runs the module call on a model the
 * caller already holds.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.PostContract;
import com.solravo.news.mvp.model.PostModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostModule_ProvidePostModelFactory implements Factory<PostContract.Model> {
  private final PostModule module;

  private final Provider<PostModel> modelProvider;

  public PostModule_ProvidePostModelFactory(PostModule module, Provider<PostModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PostContract.Model get() {
    // The provider is called before the module, and a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.providePostModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostModule_ProvidePostModelFactory create(PostModule module,
      Provider<PostModel> modelProvider) {
    return new PostModule_ProvidePostModelFactory(module, modelProvider);
  }

  public static PostContract.Model proxyProvidePostModel(PostModule instance, PostModel model) {
    return Preconditions.checkNotNull(instance.providePostModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
