/*
 * Gives Dagger the View stored in a ShowBigImageModule, reading it through provideShowBigImageView
 * on each request.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.ShowBigImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowBigImageModule_ProvideShowBigImageViewFactory implements Factory<ShowBigImageContract.View> {
  private final ShowBigImageModule module;

  public ShowBigImageModule_ProvideShowBigImageViewFactory(ShowBigImageModule module) {
    this.module = module;
  }

  @Override
  public ShowBigImageContract.View get() {
    // The module returns the View passed to its constructor, so building the module with null
    // makes this throw NullPointerException on first use.
    return Preconditions.checkNotNull(module.provideShowBigImageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShowBigImageModule_ProvideShowBigImageViewFactory create(
      ShowBigImageModule module) {
    return new ShowBigImageModule_ProvideShowBigImageViewFactory(module);
  }

  /**
   * Same lookup and check as get, without a factory object.
   */
  public static ShowBigImageContract.View proxyProvideShowBigImageView(
      ShowBigImageModule instance) {
    return Preconditions.checkNotNull(instance.provideShowBigImageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
