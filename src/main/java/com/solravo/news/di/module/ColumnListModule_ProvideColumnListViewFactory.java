/*
 * Hands out the ColumnListContract.View stored in ColumnListModule, failing fast with a
 * NullPointerException if the module holds null. create wraps a module for Provider use; the
 * static proxy method does the same lookup for a given module instance.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.ColumnListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link ColumnListContract.View}.See
 * {@link ColumnListModule#provideColumnListView()}
 *
 */
public final class ColumnListModule_ProvideColumnListViewFactory implements Factory<ColumnListContract.View> {
  private final ColumnListModule module;

  public ColumnListModule_ProvideColumnListViewFactory(ColumnListModule module) {
    this.module = module;
  }

  @Override
  public ColumnListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideColumnListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ColumnListModule_ProvideColumnListViewFactory create(ColumnListModule module) {
    return new ColumnListModule_ProvideColumnListViewFactory(module);
  }

  /**
   * Lets a caller read the view without creating a factory object; the null check matches get().
   */
  public static ColumnListContract.View proxyProvideColumnListView(ColumnListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideColumnListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
