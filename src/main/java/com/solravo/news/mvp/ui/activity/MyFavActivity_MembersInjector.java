/*
 * Gives a MyFavActivity its presenter: injectMembers takes a MyFavPresenter from the stored
 * provider and passes it to BaseActivity_MembersInjector, which sets the activity's mPresenter
 * field.
 */
package com.solravo.news.mvp.ui.activity;

import com.solravo.news.mvp.presenter.MyFavPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavActivity_MembersInjector implements MembersInjector<MyFavActivity> {
  private final Provider<MyFavPresenter> mPresenterProvider;

  public MyFavActivity_MembersInjector(Provider<MyFavPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFavActivity> create(Provider<MyFavPresenter> mPresenterProvider) {
    return new MyFavActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFavActivity instance) {
    // get() runs on every injection, so the provider's own scope decides whether the presenter is
    // new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
