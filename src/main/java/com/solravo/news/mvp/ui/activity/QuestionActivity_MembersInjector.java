/*
 * Gives a QuestionActivity its presenter. Each injectMembers call asks the provider for a
 * presenter and stores it in the activity through the base activity's mPresenter injector. The
 * component gets this object through create.
 */
package com.solravo.news.mvp.ui.activity;

import com.solravo.news.mvp.presenter.QuestionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionActivity_MembersInjector implements MembersInjector<QuestionActivity> {
  private final Provider<QuestionPresenter> mPresenterProvider;

  public QuestionActivity_MembersInjector(
      Provider<QuestionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionActivity> create(
      Provider<QuestionPresenter> mPresenterProvider) {
    return new QuestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
