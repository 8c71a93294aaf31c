/*
 * Builds NewsContentPresenter objects for Dagger from six stored providers. get() first calls the
 * constructor with the model and view, then sets the error handler, application, image loader and
 * app manager through the static setters of NewsContentPresenter_MembersInjector. Every call to
 * get() asks each provider again, so whether instances are shared depends only on how the
 * providers passed to create() are scoped. newNewsContentPresenter() is the plain constructor
 * path, with no field injection at all.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.news.mvp.contract.NewsContentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsContentPresenter_Factory implements Factory<NewsContentPresenter> {
  /**
   * Model and view are the two constructor arguments; the other four providers feed field setters
   * only.
   */
  private final Provider<NewsContentContract.Model> modelProvider;

  private final Provider<NewsContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NewsContentPresenter_Factory(Provider<NewsContentContract.Model> modelProvider,
      Provider<NewsContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public NewsContentPresenter get() {
    // Construction must come first because each field setter below needs an existing instance to
    // write into.
    NewsContentPresenter instance = new NewsContentPresenter(modelProvider.get(), rootViewProvider.get());
    NewsContentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewsContentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewsContentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // The fields are assigned one after another with no dependency between the steps, so their
    // order carries no meaning.
    NewsContentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static NewsContentPresenter_Factory create(
      Provider<NewsContentContract.Model> modelProvider,
      Provider<NewsContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Holds the providers as given and calls none of them; they are first asked for values when
    // get() runs.
    return new NewsContentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This skips the four field injections that get() performs, so a caller using it must set those
   * fields itself if the presenter needs them.
   */
  public static NewsContentPresenter newNewsContentPresenter(NewsContentContract.Model model,
      NewsContentContract.View view) {
    return new NewsContentPresenter(model, view);
  }
}
