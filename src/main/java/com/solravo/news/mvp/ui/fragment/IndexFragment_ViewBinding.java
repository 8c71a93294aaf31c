/*
 * Wires the views of an IndexFragment's layout into its fields and later clears them. The
 * constructor looks up each view by id under the given root and assigns it. unbind drops every
 * reference so the fragment keeps no views after teardown, and it may run only once per binding.
 */
package com.solravo.news.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.commonres.view.CommonListView;
import com.solravo.news.R;
import com.solravo.news.mvp.ui.view.LoadingWidget;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  @UiThread
  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    // Each lookup throws at construction, naming the field, if the id is absent under source. The
    // typed variants also throw when the found view is not of the stated class, so a layout change
    // fails here rather than as a later null.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", CommonListView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingWidget.class);
    target.searchLeftImg = Utils.findRequiredViewAsType(source, R.id.search_left_img, "field 'searchLeftImg'", ImageView.class);
    target.searchLeftTv = Utils.findRequiredViewAsType(source, R.id.search_left_tv, "field 'searchLeftTv'", TextView.class);
    target.searchCenterLayout = Utils.findRequiredViewAsType(source, R.id.search_center_layout, "field 'searchCenterLayout'", LinearLayout.class);
    target.searchRightTv = Utils.findRequiredViewAsType(source, R.id.search_right_tv, "field 'searchRightTv'", TextView.class);
    target.searchRightImg = Utils.findRequiredViewAsType(source, R.id.search_right_img, "field 'searchRightImg'", ImageView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.listview = null;
    target.loadingView = null;
    target.searchLeftImg = null;
    target.searchLeftTv = null;
    target.searchCenterLayout = null;
    target.searchRightTv = null;
    target.searchRightImg = null;
    target.searchLayout = null;
  }
}
