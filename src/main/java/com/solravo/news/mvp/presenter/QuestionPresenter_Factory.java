/*
 * Builds QuestionPresenter instances: get constructs the presenter from the model and view
 * providers, then sets the four field dependencies through the members injector's static setters.
 * Every get call asks each provider again, so any sharing of instances depends on the providers
 * passed in. create only wraps the providers. newQuestionPresenter builds a presenter with no
 * field injection.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.news.mvp.contract.QuestionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  private final Provider<QuestionContract.Model> modelProvider;

  private final Provider<QuestionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QuestionPresenter_Factory(
      Provider<QuestionContract.Model> modelProvider,
      Provider<QuestionContract.View> rootViewProvider,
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
  public QuestionPresenter get() {
    // Construction comes first because the fields can only be set on an existing instance; the
    // four setters write separate fields, so their order does not matter.
    QuestionPresenter instance =
        new QuestionPresenter(modelProvider.get(), rootViewProvider.get());
    QuestionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QuestionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QuestionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QuestionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QuestionPresenter_Factory create(
      Provider<QuestionContract.Model> modelProvider,
      Provider<QuestionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QuestionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager null. start and commit hand
   * mErrorHandler to their subscribers, so these fields must be set before use.
   */
  public static QuestionPresenter newQuestionPresenter(
      QuestionContract.Model model, QuestionContract.View rootView) {
    return new QuestionPresenter(model, rootView);
  }
}
