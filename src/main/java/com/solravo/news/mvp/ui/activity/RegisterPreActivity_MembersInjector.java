/*
 * Supplies RegisterPreActivity's presenter for Dagger's MembersInjector. injectMembers takes one
 * RegisterPrePresenter from the stored provider and sets it on the activity through
 * BaseActivity_MembersInjector.
 */
package com.solravo.news.mvp.ui.activity;

import com.solravo.news.mvp.presenter.RegisterPrePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPreActivity_MembersInjector implements MembersInjector<RegisterPreActivity> {
  private final Provider<RegisterPrePresenter> mPresenterProvider;

  public RegisterPreActivity_MembersInjector(Provider<RegisterPrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterPreActivity> create(
      Provider<RegisterPrePresenter> mPresenterProvider) {
    return new RegisterPreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterPreActivity instance) {
    // Each injection asks the provider again, so scoping of the provider decides whether instances
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
