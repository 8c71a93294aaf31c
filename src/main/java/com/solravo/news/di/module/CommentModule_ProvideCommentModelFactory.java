/*
 * Yields CommentContract.Model by fetching a CommentModel from modelProvider and passing it
 * through CommentModule.provideCommentModel, which returns it unchanged. create wraps module and
 * provider for use as a Provider; the static proxy skips the provider and takes a model directly.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.CommentContract;
import com.solravo.news.mvp.model.CommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CommentContract.Model}.See
 * {@link CommentModule#provideCommentModel(CommentModel)}
 *
 */
public final class CommentModule_ProvideCommentModelFactory implements Factory<CommentContract.Model> {
  private final CommentModule module;

  private final Provider<CommentModel> modelProvider;

  public CommentModule_ProvideCommentModelFactory(
      CommentModule module, Provider<CommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentContract.Model get() {
    // A null from modelProvider passes through the module and then fails this check as a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCommentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentModule_ProvideCommentModelFactory create(
      CommentModule module, Provider<CommentModel> modelProvider) {
    return new CommentModule_ProvideCommentModelFactory(module, modelProvider);
  }

  /**
   * Same null check as get(), for callers that already hold a CommentModel.
   */
  public static CommentContract.Model proxyProvideCommentModel(
      CommentModule instance, CommentModel model) {
    return Preconditions.checkNotNull(
        instance.provideCommentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
