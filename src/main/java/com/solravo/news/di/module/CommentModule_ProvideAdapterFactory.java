/*
 * Creates a CommentListAdapter by taking the comment list from datasProvider and handing it to
 * CommentModule.provideAdapter, with a null result turned into a NullPointerException. create
 * builds the factory as a Provider; proxyProvideAdapter calls the module with a list the caller
 * already has.
 */
package com.solravo.news.di.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.news.mvp.ui.adapter.CommentListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CommentListAdapter}.See
 * {@link CommentModule#provideAdapter(List)}
 *
 */
public final class CommentModule_ProvideAdapterFactory implements Factory<CommentListAdapter> {
  private final CommentModule module;

  private final Provider<List<MultiItemEntity>> datasProvider;

  public CommentModule_ProvideAdapterFactory(
      CommentModule module, Provider<List<MultiItemEntity>> datasProvider) {
    this.module = module;
    this.datasProvider = datasProvider;
  }

  @Override
  public CommentListAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(datasProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentModule_ProvideAdapterFactory create(
      CommentModule module, Provider<List<MultiItemEntity>> datasProvider) {
    return new CommentModule_ProvideAdapterFactory(module, datasProvider);
  }

  public static CommentListAdapter proxyProvideAdapter(
      CommentModule instance, List<MultiItemEntity> datas) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(datas),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
