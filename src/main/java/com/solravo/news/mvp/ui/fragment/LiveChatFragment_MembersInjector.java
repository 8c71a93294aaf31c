/*
 * Gives a LiveChatFragment its presenter. The constructor and create store a provider, and each
 * injectMembers call takes one presenter from it and passes it to the base fragment's injector,
 * which sets mPresenter.
 */
package com.solravo.news.mvp.ui.fragment;

import com.solravo.news.mvp.presenter.LiveChatPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveChatFragment_MembersInjector implements MembersInjector<LiveChatFragment> {
  private final Provider<LiveChatPresenter> mPresenterProvider;

  public LiveChatFragment_MembersInjector(
      Provider<LiveChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveChatFragment> create(
      Provider<LiveChatPresenter> mPresenterProvider) {
    return new LiveChatFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveChatFragment instance) {
    // The provider is asked again on every call, so whether presenters are shared depends on its
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
