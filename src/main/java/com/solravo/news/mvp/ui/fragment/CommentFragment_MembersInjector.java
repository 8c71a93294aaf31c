/*
 * Sets a CommentFragment's injected fields from three providers: the presenter goes through the
 * base fragment's injector, then the comment list adapter and the image loader go through the two
 * static helpers. The constructor and create only store the providers, and nothing is fetched
 * until injectMembers runs.
 */
package com.solravo.news.mvp.ui.fragment;

import com.solravo.news.mvp.presenter.CommentPresenter;
import com.solravo.news.mvp.ui.adapter.CommentListAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentPresenter> mPresenterProvider;

  private final Provider<CommentListAdapter> adapterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public CommentFragment_MembersInjector(
      Provider<CommentPresenter> mPresenterProvider,
      Provider<CommentListAdapter> adapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentPresenter> mPresenterProvider,
      Provider<CommentListAdapter> adapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new CommentFragment_MembersInjector(
        mPresenterProvider, adapterProvider, mImageLoaderProvider);
  }

  /**
   * Each provider's get is called once per injection, so whether the fragment receives a shared or
   * a fresh object depends on how that provider is bound.
   */
  @Override
  public void injectMembers(CommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so adapter and mImageLoader must stay visible from this package in
   * CommentFragment.
   */
  public static void injectAdapter(CommentFragment instance, CommentListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMImageLoader(CommentFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
