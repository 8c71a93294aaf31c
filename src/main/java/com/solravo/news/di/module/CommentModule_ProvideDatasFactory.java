/*
 * Produces the comment list by calling CommentModule.provideDatas and checking the result is
 * non-null; create wraps a module as a Provider and the static proxy calls the module directly.
 */
package com.solravo.news.di.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * A {@link Factory} for {@link List}.See
 * {@link CommentModule#provideDatas()}
 *
 */
public final class CommentModule_ProvideDatasFactory implements Factory<List<MultiItemEntity>> {
  private final CommentModule module;

  public CommentModule_ProvideDatasFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public List<MultiItemEntity> get() {
    // Each call here yields a new empty ArrayList, so one list per component relies on the
    // fragment scope being applied around this factory.
    return Preconditions.checkNotNull(
        module.provideDatas(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentModule_ProvideDatasFactory create(CommentModule module) {
    return new CommentModule_ProvideDatasFactory(module);
  }

  public static List<MultiItemEntity> proxyProvideDatas(CommentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDatas(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
