/*
 * Injects a LawyerFragment by taking a presenter from the provider and storing it in the
 * fragment's mPresenter through the base fragment's injector. create is a factory for the same
 * injector.
 */
package com.solravo.news.mvp.ui.fragment;

import com.solravo.news.mvp.presenter.LawyerPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawyerFragment_MembersInjector implements MembersInjector<LawyerFragment> {
  private final Provider<LawyerPresenter> mPresenterProvider;

  public LawyerFragment_MembersInjector(Provider<LawyerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LawyerFragment> create(Provider<LawyerPresenter> mPresenterProvider) {
    return new LawyerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LawyerFragment instance) {
    // Every call asks the provider again, so whether repeated injections share a presenter depends
    // on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
