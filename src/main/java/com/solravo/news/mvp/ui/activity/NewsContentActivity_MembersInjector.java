/*
 * Sets the presenter on a NewsContentActivity. The injector keeps the Provider it was built with.
 * Each injectMembers call asks that provider for a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.solravo.news.mvp.ui.activity;

import com.solravo.news.mvp.presenter.NewsContentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsContentActivity_MembersInjector
    implements MembersInjector<NewsContentActivity> {
  private final Provider<NewsContentPresenter> mPresenterProvider;

  public NewsContentActivity_MembersInjector(
      Provider<NewsContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsContentActivity> create(
      Provider<NewsContentPresenter> mPresenterProvider) {
    return new NewsContentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsContentActivity instance) {
    // get() is called once per injection, and the provider decides whether that yields a new or a
    // shared presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
