/*
 * Fills the three injected fields of NewsListFragment from Dagger providers: the presenter through
 * the base fragment's injector, then adapter and datas through the static setters below. Each
 * injectMembers call takes one get() from every provider. Whether the adapter and the list are
 * shared instances therefore depends on how those providers are scoped.
 */
package com.solravo.news.mvp.ui.fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.news.mvp.presenter.NewsListPresenter;
import com.solravo.news.mvp.ui.adapter.NewsListAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector
		implements MembersInjector<NewsListFragment> {
	private final Provider<NewsListPresenter> mPresenterProvider;

	private final Provider<NewsListAdapter> adapterProvider;

	private final Provider<List<MultiItemEntity>> datasProvider;

	public NewsListFragment_MembersInjector(
			Provider<NewsListPresenter> mPresenterProvider,
			Provider<NewsListAdapter> adapterProvider,
			Provider<List<MultiItemEntity>> datasProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.adapterProvider = adapterProvider;
		this.datasProvider = datasProvider;
	}

	public static MembersInjector<NewsListFragment> create(
			Provider<NewsListPresenter> mPresenterProvider,
			Provider<NewsListAdapter> adapterProvider,
			Provider<List<MultiItemEntity>> datasProvider) {
		return new NewsListFragment_MembersInjector(
				mPresenterProvider, adapterProvider, datasProvider);
	}

	@Override
	public void injectMembers(NewsListFragment instance) {
		BaseFragment_MembersInjector
				.injectMPresenter(instance, mPresenterProvider.get());
		injectAdapter(instance, adapterProvider.get());
		injectDatas(instance, datasProvider.get());
	}

	/**
	 * Writes the field directly, which is why adapter and datas in the fragment cannot be private.
	 */
	public static void injectAdapter(
			NewsListFragment instance, NewsListAdapter adapter) {
		instance.adapter = adapter;
	}

	public static void injectDatas(
			NewsListFragment instance, List<MultiItemEntity> datas) {
		instance.datas = datas;
	}
}
