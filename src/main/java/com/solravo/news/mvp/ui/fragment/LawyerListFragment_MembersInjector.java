/*
 * Gives a LawyerListFragment its presenter. The constructor and create store a provider, and each
 * injectMembers call takes one presenter from it and passes it to the base fragment's injector,
 * which sets mPresenter.
 */
package com.solravo.news.mvp.ui.fragment;

import com.solravo.news.mvp.presenter.LawyerListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawyerListFragment_MembersInjector implements MembersInjector<LawyerListFragment> {
  private final Provider<LawyerListPresenter> mPresenterProvider;

  public LawyerListFragment_MembersInjector(
      Provider<LawyerListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LawyerListFragment> create(
      Provider<LawyerListPresenter> mPresenterProvider) {
    return new LawyerListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LawyerListFragment instance) {
    // The provider is asked again on every call, so whether fragments share one presenter depends
    // on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
