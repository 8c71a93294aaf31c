/*
 * Writes the loading widget and the recycler view found in a source view into a ServiceFragment's
 * fields. unbind nulls both fields again.
 */
package com.solravo.news.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.news.R;
import com.solravo.news.mvp.ui.view.LoadingWidget;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private ServiceFragment target;

  @UiThread
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong type throws when binding.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingWidget.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.recycler = null;
  }
}
