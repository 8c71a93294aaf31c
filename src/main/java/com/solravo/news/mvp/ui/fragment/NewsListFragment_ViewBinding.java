/*
 * Binds NewsListFragment's views from the inflated layout and sends the write and scroll-to-top
 * clicks to onViewClicked. The constructor looks up each required view in source and fails with an
 * exception if one is missing or has the wrong type. It keeps the two clickable views in fields so
 * that unbind can detach their listeners. unbind nulls the fragment's view fields and those
 * listeners, and a second call throws because target is already cleared.
 */
package com.solravo.news.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.commonres.view.CommonListView;
import com.solravo.news.R;
import com.solravo.news.mvp.ui.view.LoadingWidget;

public class NewsListFragment_ViewBinding implements Unbinder {
	private NewsListFragment target;

	private View view2131428669;

	private View view2131427616;

	@UiThread
	public NewsListFragment_ViewBinding(final NewsListFragment target, View source) {
		this.target = target;

		View view;
		target.listView = Utils.findRequiredViewAsType(source, R.id.fragment_news_list_view, "field 'listView'", CommonListView.class);
		target.loadingWidget = Utils.findRequiredViewAsType(source, R.id.fragment_news_list_loading, "field 'loadingWidget'", LoadingWidget.class);
		target.newsListTitle = Utils.findRequiredViewAsType(source, R.id.news_list_title, "field 'newsListTitle'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.volunteer_style_write_btn, "field 'volunteerStyleWriteBtn' and method 'onViewClicked'");
		target.volunteerStyleWriteBtn = Utils.castView(view, R.id.volunteer_style_write_btn, "field 'volunteerStyleWriteBtn'", ImageView.class);
		view2131428669 = view;
		// DebouncingOnClickListener drops a click that comes too quickly after another, so a
		// double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The scroll-to-top view has no field on the fragment; it is held here only so that unbind
		// can remove its listener.
		view = Utils.findRequiredView(source, R.id.fragment_news_list_scroll_top, "method 'onViewClicked'");
		view2131427616 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		NewsListFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.listView = null;
		target.loadingWidget = null;
		target.newsListTitle = null;
		target.volunteerStyleWriteBtn = null;

		view2131428669.setOnClickListener(null);
		view2131428669 = null;
		view2131427616.setOnClickListener(null);
		view2131427616 = null;
	}
}
