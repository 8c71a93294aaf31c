/*
 * Injects a ServiceFragment. Each injectMembers call takes one presenter from the provider and
 * stores it through BaseFragment's injector. Whether that presenter is new or shared depends on
 * the provider it was created with.
 */
package com.solravo.news.mvp.ui.fragment;

import com.solravo.news.mvp.presenter.ServicePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field declared in BaseFragment; ServiceFragment has no injected fields of
 * its own.
 */
public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
  private final Provider<ServicePresenter> mPresenterProvider;

  public ServiceFragment_MembersInjector(Provider<ServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceFragment> create(
      Provider<ServicePresenter> mPresenterProvider) {
    return new ServiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
