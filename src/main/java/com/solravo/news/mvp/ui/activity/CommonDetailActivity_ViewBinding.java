/*
 * Binds CommonDetailActivity to its layout. The constructor finds the comment EditText and
 * attaches debounced listeners to the back and send views, both of which forward to onViewClicked.
 * unbind reverses this and may run only once.
 */
package com.solravo.news.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.news.R;

public class CommonDetailActivity_ViewBinding implements Unbinder {
  private CommonDetailActivity target;

  private View detailBackView;

  private View sendView;

  @UiThread
  public CommonDetailActivity_ViewBinding(CommonDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDetailActivity_ViewBinding(final CommonDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view there is not an EditText, and the message names the
    // field.
    target.contentEditText = Utils.findRequiredViewAsType(source, R.id.content_edit_text, "field 'contentEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.detail_back, "method 'onViewClicked'");
    detailBackView = view;
    // The debounced listener ignores further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onViewClicked'");
    sendView = view;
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
    CommonDetailActivity target = this.target;
    // A second unbind fails with an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEditText = null;

    // Removing the listeners cuts each view's link back to the activity.
    detailBackView.setOnClickListener(null);
    detailBackView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
