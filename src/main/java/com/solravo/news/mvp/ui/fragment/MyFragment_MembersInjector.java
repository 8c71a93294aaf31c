/*
 * Fills MyFragment's injected members: the presenter through the base fragment's setter, and the
 * image loader by direct field assignment. create and the constructor only keep the two providers.
 * Each injectMembers call takes one instance from each provider.
 */
package com.solravo.news.mvp.ui.fragment;

import com.solravo.news.mvp.presenter.MyPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MyFragment_MembersInjector(
      Provider<MyPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<MyPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MyFragment_MembersInjector(mPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static, so it can set the image loader on its own. It can reach the field because both classes
   * share a package and the field is not private.
   */
  public static void injectImageLoader(MyFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
