/*
 * Supplies LiveFragment with its presenter. create wraps a Provider, and injectMembers takes one
 * LivePresenter from it and stores it through the base fragment's presenter setter.
 */
package com.solravo.news.mvp.ui.fragment;

import com.solravo.news.mvp.presenter.LivePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<LivePresenter> mPresenterProvider;

  public LiveFragment_MembersInjector(Provider<LivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveFragment> create(
      Provider<LivePresenter> mPresenterProvider) {
    return new LiveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
