/*
 * Returns to Dagger the PostContract.View stored in a PostModule, read through providePostView on
 * each get(). create wraps a module, and proxyProvidePostView reads the view from a given instance
 * without a factory.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.PostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostModule_ProvidePostViewFactory implements Factory<PostContract.View> {
  private final PostModule module;

  public PostModule_ProvidePostViewFactory(PostModule module) {
    this.module = module;
  }

  @Override
  public PostContract.View get() {
    // A module built with a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(module.providePostView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostModule_ProvidePostViewFactory create(PostModule module) {
    return new PostModule_ProvidePostViewFactory(module);
  }

  public static PostContract.View proxyProvidePostView(PostModule instance) {
    return Preconditions.checkNotNull(instance.providePostView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
