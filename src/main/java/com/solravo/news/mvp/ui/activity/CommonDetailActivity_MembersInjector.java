/*
 * Gives a CommonDetailActivity its presenter: each injectMembers call takes one instance from the
 * Dagger provider and stores it through the base activity's presenter injector.
 */
package com.solravo.news.mvp.ui.activity;

import com.solravo.news.mvp.presenter.CommonDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonDetailActivity_MembersInjector
    implements MembersInjector<CommonDetailActivity> {
  private final Provider<CommonDetailPresenter> mPresenterProvider;

  public CommonDetailActivity_MembersInjector(Provider<CommonDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonDetailActivity> create(
      Provider<CommonDetailPresenter> mPresenterProvider) {
    return new CommonDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonDetailActivity instance) {
    // Whether this is a new presenter or a shared one depends on the scope of the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
