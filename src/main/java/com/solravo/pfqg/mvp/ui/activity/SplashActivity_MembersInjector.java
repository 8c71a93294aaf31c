/*
 * Dagger members injector for SplashActivity: each injectMembers call takes a fresh value from
 * each provider, assigns the presenter through the base activity's injector and sets mErrorHandler
 * directly. create is a static factory, and injectMErrorHandler is static so the field can be set
 * without an injector instance.
 */
package com.solravo.pfqg.mvp.ui.activity;

import com.solravo.pfqg.mvp.presenter.SplashPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The presenter field is assigned by the base class's injector; the error handler is a field
    // of this activity, so it is set here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(SplashActivity instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
