/*
 * Builds ContentPresenter instances for Dagger. get() calls the constructor with the model and
 * view, then sets the error handler, application, image loader and app manager through
 * ContentPresenter_MembersInjector's static setters. Each value is read from its provider on that
 * call. create only wraps the six providers. newContentPresenter runs the constructor alone, so
 * its fields stay null.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.news.mvp.contract.ContentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContentPresenter_Factory implements Factory<ContentPresenter> {
  private final Provider<ContentContract.Model> modelProvider;

  private final Provider<ContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only keeps the providers; nothing is asked of them until get().
   */
  public ContentPresenter_Factory(
      Provider<ContentContract.Model> modelProvider,
      Provider<ContentContract.View> rootViewProvider,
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

  /**
   * The constructor runs before the setters because they write into that instance. Field injection
   * follows the order in which the fields are declared.
   */
  @Override
  public ContentPresenter get() {
    ContentPresenter instance =
        new ContentPresenter(modelProvider.get(), rootViewProvider.get());
    ContentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ContentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static ContentPresenter_Factory create(
      Provider<ContentContract.Model> modelProvider,
      Provider<ContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here has no error handler, so getNewsDetail would build its subscriber
   * with a null handler until the fields are injected.
   */
  public static ContentPresenter newContentPresenter(ContentContract.Model model,
      ContentContract.View rootView) {
    return new ContentPresenter(model, rootView);
  }
}
