/*
 * Gives a ScoreListActivity its presenter. injectMembers reads the provider and stores the result
 * through the base activity's presenter injector.
 */
package com.solravo.news.mvp.ui.activity;

import com.solravo.news.mvp.presenter.ScoreListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreListActivity_MembersInjector implements MembersInjector<ScoreListActivity> {
  private final Provider<ScoreListPresenter> mPresenterProvider;

  public ScoreListActivity_MembersInjector(Provider<ScoreListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreListActivity> create(
      Provider<ScoreListPresenter> mPresenterProvider) {
    // This static factory does the same as the constructor.
    return new ScoreListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
