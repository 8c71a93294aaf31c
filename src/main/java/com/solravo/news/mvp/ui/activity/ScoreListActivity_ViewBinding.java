/*
 * Binds ScoreListActivity's header, list and loading-widget fields to required views in its
 * layout, and throws during construction if any view is missing or of another type. No click
 * listeners are bound here; the activity sets its own in initData. unbind nulls all four fields
 * and throws if called twice.
 */
package com.solravo.news.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.commonres.view.CommonListView;
import com.solravo.news.R;
import com.solravo.news.mvp.ui.view.LoadingWidget;

public class ScoreListActivity_ViewBinding implements Unbinder {
  private ScoreListActivity target;

  @UiThread
  public ScoreListActivity_ViewBinding(ScoreListActivity target) {
    // Views are found under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreListActivity_ViewBinding(ScoreListActivity target, View source) {
    this.target = target;

    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", ImageView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", CommonListView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBack = null;
    target.headerTitle = null;
    target.listview = null;
    target.loadingView = null;
  }
}
