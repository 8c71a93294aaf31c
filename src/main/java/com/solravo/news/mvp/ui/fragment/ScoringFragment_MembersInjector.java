/*
 * Injects ScoringFragment's presenter, its only injected member, by handing one get() from the
 * provider to the base dialog fragment's injector.
 */
package com.solravo.news.mvp.ui.fragment;

import com.solravo.commonres.view.BaseDialogFragment_MembersInjector;
import com.solravo.news.mvp.presenter.ScoringPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoringFragment_MembersInjector
		implements MembersInjector<ScoringFragment> {
	private final Provider<ScoringPresenter> mPresenterProvider;

	public ScoringFragment_MembersInjector(Provider<ScoringPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<ScoringFragment> create(
			Provider<ScoringPresenter> mPresenterProvider) {
		return new ScoringFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(ScoringFragment instance) {
		// mPresenter is declared in BaseDialogFragment, so that class's injector sets it.
		BaseDialogFragment_MembersInjector
				.injectMPresenter(instance, mPresenterProvider.get());
	}
}
