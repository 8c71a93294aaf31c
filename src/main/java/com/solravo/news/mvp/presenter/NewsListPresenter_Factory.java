/*
 * Builds NewsListPresenter objects for Dagger from eight stored providers. get() calls the
 * two-argument constructor with the model and view, then fills six fields through the static
 * setters of NewsListPresenter_MembersInjector, including the list adapter and the item list the
 * presenter edits. Each call to get() asks every provider again, so whether two presenters share
 * an adapter or a list depends on how those providers are scoped. newNewsListPresenter() builds a
 * presenter without filling any of the six fields.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.news.mvp.contract.NewsListContract;
import com.solravo.news.mvp.ui.adapter.NewsListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The presenter clears and appends to the list from datasProvider and then notifies the adapter
   * from adapterProvider, so these two must supply matching objects for loaded rows to show.
   */
  private final Provider<NewsListAdapter> adapterProvider;

  private final Provider<List<MultiItemEntity>> datasProvider;

  public NewsListPresenter_Factory(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<NewsListAdapter> adapterProvider,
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

  @Override
  public NewsListPresenter get() {
    // Construction comes first because every setter below writes into the instance it returns.
    NewsListPresenter instance = new NewsListPresenter(modelProvider.get(), rootViewProvider.get());
    NewsListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewsListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewsListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewsListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // adapter and datas are set before get() returns, and getNewsList() uses both, so it must not
    // run on a presenter that has not passed through here.
    NewsListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    NewsListPresenter_MembersInjector.injectDatas(instance, datasProvider.get());
    return instance;
  }

  public static NewsListPresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<NewsListAdapter> adapterProvider,
      Provider<List<MultiItemEntity>> datasProvider) {
    // Holds the eight providers unchanged; none of them is asked for a value until get() runs.
    return new NewsListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider, datasProvider);
  }

  /**
   * The presenter built here has no adapter, list or error handler, all of which getNewsList()
   * reads.
   */
  public static NewsListPresenter newNewsListPresenter(NewsListContract.Model model,
      NewsListContract.View rootView) {
    return new NewsListPresenter(model, rootView);
  }
}
