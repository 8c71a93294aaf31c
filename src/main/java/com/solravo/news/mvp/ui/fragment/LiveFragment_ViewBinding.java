/*
 * Connects LiveFragment's two view fields to views in its inflated layout and disconnects them
 * later. The constructor looks up each view by id in source and assigns it with the expected type;
 * unbind nulls both fields and forgets the fragment.
 */
package com.solravo.news.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.news.R;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.solravo.news.mvp.ui.view.PinnedSectionListView;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.pslv_content = Utils.findRequiredViewAsType(source, R.id.pslv_content, "field 'pslv_content'", PinnedSectionListView.class);
    target.lw_live = Utils.findRequiredViewAsType(source, R.id.lw_live, "field 'lw_live'", LoadingWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pslv_content = null;
    target.lw_live = null;
  }
}
