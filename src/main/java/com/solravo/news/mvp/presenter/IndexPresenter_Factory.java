/*
 * Builds an IndexPresenter with both constructor and field injection. get creates the presenter
 * with a model and view from their providers. It then sets the four fields through
 * IndexPresenter_MembersInjector, so the object returned is fully injected. Every get call builds
 * a new instance. newIndexPresenter runs only the constructor.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.news.mvp.contract.IndexContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  /**
   * The six providers split into two for constructor arguments and four for fields, matching the
   * presenter's injection points.
   */
  private final Provider<IndexContract.Model> modelProvider;

  private final Provider<IndexContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IndexPresenter_Factory(
      Provider<IndexContract.Model> modelProvider,
      Provider<IndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public IndexPresenter get() {
    // The constructor must run first because the field setters need an existing instance to write
    // into.
    IndexPresenter indexPresenter =
        new IndexPresenter(modelProvider.get(), rootViewProvider.get());
    IndexPresenter_MembersInjector.injectMErrorHandler(
        indexPresenter, mErrorHandlerProvider.get());
    IndexPresenter_MembersInjector.injectMApplication(
        indexPresenter, mApplicationProvider.get());
    IndexPresenter_MembersInjector.injectMImageLoader(
        indexPresenter, mImageLoaderProvider.get());
    IndexPresenter_MembersInjector.injectMAppManager(
        indexPresenter, mAppManagerProvider.get());
    return indexPresenter;
  }

  /**
   * Static entry point that only wraps the constructor, with the same argument order.
   */
  public static IndexPresenter_Factory create(
      Provider<IndexContract.Model> modelProvider,
      Provider<IndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IndexPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter returned here has null injected fields. The caller must set them before
   * getIndex, which passes mErrorHandler to its subscriber.
   */
  public static IndexPresenter newIndexPresenter(
      IndexContract.Model model, IndexContract.View rootView) {
    return new IndexPresenter(model, rootView);
  }
}
