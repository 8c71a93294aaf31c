/*
 * Gives a MyFeedBackActivity its presenter: injectMembers takes a MyFeedBackPresenter from the
 * stored provider and hands it to BaseActivity_MembersInjector to set the activity's mPresenter
 * field.
 */
package com.solravo.news.mvp.ui.activity;

import com.solravo.news.mvp.presenter.MyFeedBackPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedBackActivity_MembersInjector implements MembersInjector<MyFeedBackActivity> {
  private final Provider<MyFeedBackPresenter> mPresenterProvider;

  public MyFeedBackActivity_MembersInjector(Provider<MyFeedBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFeedBackActivity> create(
      Provider<MyFeedBackPresenter> mPresenterProvider) {
    return new MyFeedBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFeedBackActivity instance) {
    // Provider.get() runs on every call, so the provider's scope decides whether the presenter is
    // shared or newly made.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
