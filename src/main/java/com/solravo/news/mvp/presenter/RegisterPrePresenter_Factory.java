/*
 * Builds RegisterPrePresenter instances. get constructs the presenter with the model and view from
 * their providers and then sets the four @Inject fields through
 * RegisterPrePresenter_MembersInjector's static setters. create only wraps the six providers.
 * newRegisterPrePresenter builds a presenter without field injection. Each get asks every provider
 * again, so whether instances are shared depends on the providers supplied.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.news.mvp.contract.RegisterPreContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPrePresenter_Factory implements Factory<RegisterPrePresenter> {
  private final Provider<RegisterPreContract.Model> modelProvider;

  private final Provider<RegisterPreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RegisterPrePresenter_Factory(
      Provider<RegisterPreContract.Model> modelProvider,
      Provider<RegisterPreContract.View> rootViewProvider,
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
  public RegisterPrePresenter get() {
    // The presenter must exist before its fields can be set; each setter writes its own field, so
    // their order does not matter.
    RegisterPrePresenter instance =
        new RegisterPrePresenter(modelProvider.get(), rootViewProvider.get());
    RegisterPrePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RegisterPrePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    RegisterPrePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    RegisterPrePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static RegisterPrePresenter_Factory create(
      Provider<RegisterPreContract.Model> modelProvider,
      Provider<RegisterPreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RegisterPrePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The result has null mErrorHandler, mApplication, mImageLoader and mAppManager. getUserType
   * passes mErrorHandler to its subscriber, so the fields must be injected before that call.
   */
  public static RegisterPrePresenter newRegisterPrePresenter(
      RegisterPreContract.Model model, RegisterPreContract.View rootView) {
    return new RegisterPrePresenter(model, rootView);
  }
}
