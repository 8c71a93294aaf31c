/*
 * Binds the five @BindView fields of AdviceListFragment to views under a given root view, and
 * clears them again. The constructor looks up each id in source and assigns the view with a type
 * check. A missing view, or one of another type, throws with the quoted field name. unbind sets
 * the same fields back to null.
 */
package com.solravo.news.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.commonres.view.CommonListView;
import com.solravo.news.R;
import com.solravo.news.mvp.ui.view.LoadingWidget;

public class AdviceListFragment_ViewBinding implements Unbinder {
  private AdviceListFragment target;

  @UiThread
  public AdviceListFragment_ViewBinding(AdviceListFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", CommonListView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingWidget.class);
    target.searchLeftTv = Utils.findRequiredViewAsType(source, R.id.search_left_tv, "field 'searchLeftTv'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchCenterLayout = Utils.findRequiredViewAsType(source, R.id.search_center_layout, "field 'searchCenterLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceListFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws. After unbind, all five
    // fields are null until the fragment is bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.loadingView = null;
    target.searchLeftTv = null;
    target.searchLayout = null;
    target.searchCenterLayout = null;
  }
}
