/*
 * Supplies LiveContentActivity's presenter: injectMembers takes a presenter from the provider and
 * assigns it through the base activity's injector.
 */
package com.solravo.news.mvp.ui.activity;

import com.solravo.news.mvp.presenter.LiveContentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveContentActivity_MembersInjector implements MembersInjector<LiveContentActivity> {
  private final Provider<LiveContentPresenter> mPresenterProvider;

  public LiveContentActivity_MembersInjector(Provider<LiveContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveContentActivity> create(
      Provider<LiveContentPresenter> mPresenterProvider) {
    return new LiveContentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveContentActivity instance) {
    // Calls get() on every injectMembers call; whether that returns a shared instance depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
