/*
 * Fills a ContentFragment's injected fields from four providers: the presenter goes through the
 * base fragment's injector, and the image loader, Gson and the datas list go through this class's
 * static helpers. The constructor and create only store the providers. injectMembers then fetches
 * each one once, in the order presenter, image loader, Gson, datas.
 */
package com.solravo.news.mvp.ui.fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.news.mvp.presenter.ContentPresenter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ContentFragment_MembersInjector implements MembersInjector<ContentFragment> {
  private final Provider<ContentPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<List<MultiItemEntity>> datasProvider;

  public ContentFragment_MembersInjector(
      Provider<ContentPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Gson> gsonProvider,
      Provider<List<MultiItemEntity>> datasProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.gsonProvider = gsonProvider;
    this.datasProvider = datasProvider;
  }

  public static MembersInjector<ContentFragment> create(
      Provider<ContentPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Gson> gsonProvider,
      Provider<List<MultiItemEntity>> datasProvider) {
    return new ContentFragment_MembersInjector(
        mPresenterProvider, mImageLoaderProvider, gsonProvider, datasProvider);
  }

  /**
   * The datas list received here is the one ContentFragment wraps in its NewsListAdapter, so the
   * provider's binding decides whether that list is shared with other holders.
   */
  @Override
  public void injectMembers(ContentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectGson(instance, gsonProvider.get());
    injectDatas(instance, datasProvider.get());
  }

  public static void injectMImageLoader(ContentFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectGson(ContentFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Assigns the field directly, so datas must stay non-private in ContentFragment.
   */
  public static void injectDatas(ContentFragment instance, List<MultiItemEntity> datas) {
    instance.datas = datas;
  }
}
