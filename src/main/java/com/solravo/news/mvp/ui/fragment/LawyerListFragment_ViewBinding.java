/*
 * Connects LawyerListFragment's two view fields to an inflated view and clears them again. The
 * constructor looks up both ids in source and fails if either is missing or has the wrong type.
 * unbind sets the fields back to null and works only once.
 */
package com.solravo.news.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.commonres.view.CommonListView;
import com.solravo.news.R;
import com.solravo.news.mvp.ui.view.LoadingWidget;

public class LawyerListFragment_ViewBinding implements Unbinder {
  private LawyerListFragment target;

  @UiThread
  public LawyerListFragment_ViewBinding(LawyerListFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", CommonListView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.loadingView = null;
  }
}
