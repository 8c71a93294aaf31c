/*
 * Returns the CommentContract.View stored in CommentModule, throwing NullPointerException if the
 * module was built with a null view. create wraps a module for Provider use, and the static proxy
 * reads the view from a given module.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.CommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link CommentContract.View}.See
 * {@link CommentModule#provideCommentView()}
 *
 */
public final class CommentModule_ProvideCommentViewFactory implements Factory<CommentContract.View> {
  private final CommentModule module;

  public CommentModule_ProvideCommentViewFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public CommentContract.View get() {
    // The same view object comes back on every call, since the module just returns its field.
    return Preconditions.checkNotNull(
        module.provideCommentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentModule_ProvideCommentViewFactory create(CommentModule module) {
    return new CommentModule_ProvideCommentViewFactory(module);
  }

  public static CommentContract.View proxyProvideCommentView(CommentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
