/*
 * Fills the @Inject fields of an existing CommentPresenter for Dagger. injectMembers reads one
 * value from each of the six providers and passes it to a matching static setter. Each setter
 * writes straight into a package-visible field of the presenter. CommentPresenter_Factory calls
 * the same setters, so these methods are the single path by which the fields get their values.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.news.mvp.ui.adapter.CommentListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Covers only the field dependencies; the model and view are given to the presenter's constructor
 * instead.
 */
public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CommentListAdapter> adapterProvider;

  private final Provider<List<MultiItemEntity>> datasProvider;

  /**
   * Keeps the providers without calling them, so values are fetched only when members are
   * injected.
   */
  public CommentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CommentListAdapter> adapterProvider,
      Provider<List<MultiItemEntity>> datasProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.datasProvider = datasProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CommentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CommentListAdapter> adapterProvider,
      Provider<List<MultiItemEntity>> datasProvider) {
    return new CommentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider, datasProvider);
  }

  /**
   * Asks each provider once per call, in field declaration order. Calling it again on the same
   * presenter overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(CommentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDatas(instance, datasProvider.get());
  }

  /**
   * These setters reach the fields directly because they share the presenter's package; moving
   * either class to another package would break them.
   */
  public static void injectMErrorHandler(CommentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CommentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CommentPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CommentPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAdapter(CommentPresenter instance,
      CommentListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Sets the list that CommentPresenter fills and the adapter displays. Both must be the list
   * instance that the adapter uses, or the adapter redraws without the new items.
   */
  public static void injectDatas(CommentPresenter instance,
      List<MultiItemEntity> datas) {
    instance.datas = datas;
  }
}
