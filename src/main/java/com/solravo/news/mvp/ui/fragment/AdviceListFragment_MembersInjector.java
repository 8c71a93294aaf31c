/*
 * Gives AdviceListFragment its presenter. injectMembers takes the value from the Provider and
 * stores it in the fragment's mPresenter field through the base fragment injector. The inject call
 * in the fragment's setupFragmentComponent is what leads to this method being run.
 */
package com.solravo.news.mvp.ui.fragment;

import com.solravo.news.mvp.presenter.AdviceListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdviceListFragment_MembersInjector implements MembersInjector<AdviceListFragment> {
  private final Provider<AdviceListPresenter> mPresenterProvider;

  public AdviceListFragment_MembersInjector(Provider<AdviceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdviceListFragment> create(
      Provider<AdviceListPresenter> mPresenterProvider) {
    return new AdviceListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdviceListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
