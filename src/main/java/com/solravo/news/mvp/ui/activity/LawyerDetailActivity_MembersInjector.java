/*
 * Gives a LawyerDetailActivity its presenter: each injectMembers call takes one instance from the
 * Dagger provider and stores it through the base activity's presenter injector.
 */
package com.solravo.news.mvp.ui.activity;

import com.solravo.news.mvp.presenter.LawyerDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawyerDetailActivity_MembersInjector
    implements MembersInjector<LawyerDetailActivity> {
  private final Provider<LawyerDetailPresenter> mPresenterProvider;

  public LawyerDetailActivity_MembersInjector(
      Provider<LawyerDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LawyerDetailActivity> create(
      Provider<LawyerDetailPresenter> mPresenterProvider) {
    return new LawyerDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LawyerDetailActivity instance) {
    // Whether this is a new presenter or a shared one depends on the scope of the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
