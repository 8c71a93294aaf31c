/*
 * Builds CommentPresenter instances for Dagger. get() calls the constructor with the model and
 * view, then fills the six field dependencies through the static setters of
 * CommentPresenter_MembersInjector. Each value is taken from its provider at that moment, so a new
 * presenter receives whatever each provider returns on that call. create only wraps the eight
 * providers. newCommentPresenter runs the constructor alone and sets no injected field.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.news.mvp.contract.CommentContract;
import com.solravo.news.mvp.ui.adapter.CommentListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<CommentContract.Model> modelProvider;

  private final Provider<CommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CommentListAdapter> adapterProvider;

  private final Provider<List<MultiItemEntity>> datasProvider;

  /**
   * Only stores the providers; nothing is fetched until get() runs.
   */
  public CommentPresenter_Factory(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CommentListAdapter> adapterProvider,
      Provider<List<MultiItemEntity>> datasProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.datasProvider = datasProvider;
  }

  /**
   * The constructor has to run first, because the field setters need an existing instance to write
   * into. The field order here matches injectMembers in the injector.
   */
  @Override
  public CommentPresenter get() {
    CommentPresenter instance =
        new CommentPresenter(modelProvider.get(), rootViewProvider.get());
    // Going through the injector's static setters keeps field injection in one place for both the
    // factory and the injector.
    CommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CommentPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    CommentPresenter_MembersInjector.injectDatas(instance, datasProvider.get());
    return instance;
  }

  /**
   * Static entry point that has the same effect as calling the constructor with the same eight
   * providers.
   */
  public static CommentPresenter_Factory create(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CommentListAdapter> adapterProvider,
      Provider<List<MultiItemEntity>> datasProvider) {
    return new CommentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider, datasProvider);
  }

  /**
   * The presenter returned here has null handler, application, image loader, app manager, adapter
   * and list until something injects them.
   */
  public static CommentPresenter newCommentPresenter(CommentContract.Model model,
      CommentContract.View rootView) {
    return new CommentPresenter(model, rootView);
  }
}
