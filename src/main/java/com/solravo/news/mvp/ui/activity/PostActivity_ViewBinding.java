/*
 * Binds PostActivity's send button, question field and type text to their fields, and routes
 * clicks on send, type text and back to onViewClicked. The constructor looks each view up in a
 * source view; the one-argument form uses the window's decor view. unbind undoes all of it.
 */
package com.solravo.news.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.news.R;

public class PostActivity_ViewBinding implements Unbinder {
  private PostActivity target;

  /**
   * The click-bound views are kept here so unbind can detach their listeners; back has no field in
   * the activity, so this reference is the only handle on it.
   */
  private View postSendView;

  private View askTypeView;

  private View matrixBackView;

  @UiThread
  public PostActivity_ViewBinding(PostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostActivity_ViewBinding(final PostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, so the source view must contain all three
    // clickable ids and the edit text.
    view = Utils.findRequiredView(source, R.id.post_send, "field 'postSend' and method 'onViewClicked'");
    target.postSend = Utils.castView(view, R.id.post_send, "field 'postSend'", TextView.class);
    postSendView = view;
    // DebouncingOnClickListener ignores repeat taps that come in quick succession, so a fast
    // double tap on send reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.postEditText = Utils.findRequiredViewAsType(source, R.id.post_edit_text, "field 'postEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.post_ask_type_text, "field 'askTypeTextView' and method 'onViewClicked'");
    target.askTypeTextView = Utils.castView(view, R.id.post_ask_type_text, "field 'askTypeTextView'", TextView.class);
    askTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.matrix_back, "method 'onViewClicked'");
    matrixBackView = view;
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
    PostActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postSend = null;
    target.postEditText = null;
    target.askTypeTextView = null;

    postSendView.setOnClickListener(null);
    postSendView = null;
    askTypeView.setOnClickListener(null);
    askTypeView = null;
    matrixBackView.setOnClickListener(null);
    matrixBackView = null;
  }
}
