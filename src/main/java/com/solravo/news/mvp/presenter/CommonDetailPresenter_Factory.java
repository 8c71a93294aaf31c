/*
 * Builds CommonDetailPresenter instances for Dagger. get() runs the constructor with the model and
 * view and then sets the four field dependencies through CommonDetailPresenter_MembersInjector's
 * static setters. Each value is read from its provider on that call. create only wraps the six
 * providers, and newCommonDetailPresenter runs the constructor without setting any field.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.news.mvp.contract.CommonDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonDetailPresenter_Factory implements Factory<CommonDetailPresenter> {
  private final Provider<CommonDetailContract.Model> modelProvider;

  private final Provider<CommonDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is asked of them here.
   */
  public CommonDetailPresenter_Factory(
      Provider<CommonDetailContract.Model> modelProvider,
      Provider<CommonDetailContract.View> rootViewProvider,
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
   * The instance must exist before the setters can write into it. The order of the fields matches
   * the injector's injectMembers.
   */
  @Override
  public CommonDetailPresenter get() {
    CommonDetailPresenter instance =
        new CommonDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Sharing the injector's setters keeps a single place that knows how the fields are written.
    CommonDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommonDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommonDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommonDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static factory entry point with the same effect as the constructor.
   */
  public static CommonDetailPresenter_Factory create(
      Provider<CommonDetailContract.Model> modelProvider,
      Provider<CommonDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommonDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here has a null error handler, application, image loader and app
   * manager. sendComment would then build its subscriber with no handler.
   */
  public static CommonDetailPresenter newCommonDetailPresenter(CommonDetailContract.Model model,
      CommonDetailContract.View rootView) {
    return new CommonDetailPresenter(model, rootView);
  }
}
