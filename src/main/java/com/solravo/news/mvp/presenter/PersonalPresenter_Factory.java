/*
 * Builds PersonalPresenter objects for Dagger from six stored providers. get() constructs the
 * presenter with the model and view, then sets its error handler, application, image loader and
 * app manager through the static setters of PersonalPresenter_MembersInjector. Every call to get()
 * asks each provider again, so sharing depends only on how the providers given to create() are
 * scoped. newPersonalPresenter() builds a presenter with none of the four fields set.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.news.mvp.contract.PersonalContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  private final Provider<PersonalContract.Model> modelProvider;

  /**
   * Model and view are the two constructor arguments; the other four providers feed field setters
   * only.
   */
  private final Provider<PersonalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonalPresenter_Factory(Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.View> rootViewProvider,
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
  public PersonalPresenter get() {
    // The fields are set after construction; uploadAvatar and modifyInfo read mErrorHandler and
    // mApplication, which stay null on a presenter used before these setters run.
    PersonalPresenter instance = new PersonalPresenter(modelProvider.get(), rootViewProvider.get());
    PersonalPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonalPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonalPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonalPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returns a new presenter every call; the factory keeps no reference to it.
    return instance;
  }

  public static PersonalPresenter_Factory create(Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Holds the six providers as given; none of them is asked for a value until get() runs.
    return new PersonalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter built here lacks mErrorHandler and mApplication, which both update methods pass to
   * the subscriber and the message call.
   */
  public static PersonalPresenter newPersonalPresenter(PersonalContract.Model model,
      PersonalContract.View rootView) {
    return new PersonalPresenter(model, rootView);
  }
}
