/*
 * Binds ContentFragment's RecyclerView and LoadingWidget by id from the inflated root and clears
 * both fields on unbind. Binding fails fast when either id is absent or holds another view type.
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

public class ContentFragment_ViewBinding implements Unbinder {
  private ContentFragment target;

  @UiThread
  public ContentFragment_ViewBinding(ContentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingWidget = Utils.findRequiredViewAsType(source, R.id.content_loading, "field 'loadingWidget'", LoadingWidget.class);
  }

  /**
   * Nulls the target before clearing the fields, so a second call to unbind throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingWidget = null;
  }
}
