/*
 * Fills a QueryCertificateActivity's presenter field from its provider through the base activity's
 * injector; no dialog is injected, because this activity builds its own loading dialog.
 */
package com.solravo.news.mvp.ui.activity;

import com.solravo.news.mvp.presenter.QueryCertificatePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryCertificateActivity_MembersInjector
    implements MembersInjector<QueryCertificateActivity> {
  private final Provider<QueryCertificatePresenter> mPresenterProvider;

  public QueryCertificateActivity_MembersInjector(
      Provider<QueryCertificatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A factory that does the same as the constructor and only stores the provider.
   */
  public static MembersInjector<QueryCertificateActivity> create(
      Provider<QueryCertificatePresenter> mPresenterProvider) {
    return new QueryCertificateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueryCertificateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
