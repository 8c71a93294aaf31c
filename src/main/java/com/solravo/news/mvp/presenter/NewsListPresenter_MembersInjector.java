/*
 * Fills the six injected fields of a NewsListPresenter that already exists: error handler,
 * application, image loader, app manager, the list adapter and the item list. injectMembers()
 * takes one value from each stored provider and passes it to a static setter.
 * NewsListPresenter_Factory calls the same setters with its own providers right after constructing
 * the presenter. Each setter is a plain field assignment with no null check, so calling
 * injectMembers() again replaces every field, the item list the presenter fills included.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.news.mvp.ui.adapter.NewsListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The adapter and list providers supply the two objects getNewsList() edits and refreshes.
   */
  private final Provider<NewsListAdapter> adapterProvider;

  private final Provider<List<MultiItemEntity>> datasProvider;

  public NewsListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<NewsListAdapter> adapterProvider,
      Provider<List<MultiItemEntity>> datasProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.datasProvider = datasProvider;
  }

  /**
   * Only stores the providers; no value is taken from them until injectMembers() runs.
   */
  public static MembersInjector<NewsListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<NewsListAdapter> adapterProvider,
      Provider<List<MultiItemEntity>> datasProvider) {
    return new NewsListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider, datasProvider);
  }

  @Override
  public void injectMembers(NewsListPresenter instance) {
    // Each call takes fresh values from the providers, so a second injection overwrites all six
    // fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // A new list injected here replaces the reference only; rows added to the earlier list stay
    // with that object.
    injectDatas(instance, datasProvider.get());
  }

  /**
   * Setters are static so the factory can use them without building an injector object.
   */
  public static void injectMErrorHandler(NewsListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(NewsListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(NewsListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(NewsListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAdapter(NewsListPresenter instance, NewsListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Stores the reference as given; getNewsList() later clears and appends to this same list
   * object.
   */
  public static void injectDatas(NewsListPresenter instance, List<MultiItemEntity> datas) {
    instance.datas = datas;
  }
}
