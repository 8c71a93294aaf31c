/*
 * Binds CommentFragment's list and loading views by id from the inflated root and clears them on
 * unbind. findRequiredViewAsType fails fast when an id is missing or holds another view type.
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

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", CommonListView.class);
    target.commentLoading = Utils.findRequiredViewAsType(source, R.id.comment_loading, "field 'commentLoading'", LoadingWidget.class);
  }

  /**
   * Drops the target first, so a second unbind throws instead of running twice; afterwards both
   * view fields of the fragment are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentList = null;
    target.commentLoading = null;
  }
}
