/*
 * Connects a MyFeedBackActivity to its views. It looks up the feedback text box and attaches a
 * click listener to each of seven views: back, commit and the five toggles. Every listener
 * forwards to onViewClicked. A field keeps each listened view so that unbind can reach it again.
 * unbind then clears the text box reference and removes every listener.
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

public class MyFeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private MyFeedBackActivity target;

  private View view2131427592;

  private View view2131427598;

  private View view2131427593;

  private View view2131427594;

  private View view2131427595;

  private View view2131427596;

  private View view2131427597;

  @UiThread
  public MyFeedBackActivity_ViewBinding(MyFeedBackActivity target) {
    // Searches the window's decor view for every id, so the activity's content layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFeedBackActivity_ViewBinding(final MyFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the text box is missing or is not an EditText, so a wrong layout fails at binding
    // time.
    target.feedbackEdittext = Utils.findRequiredViewAsType(source, R.id.feedback_edittext, "field 'feedbackEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_back, "method 'onViewClicked'");
    view2131427592 = view;
    // Passes the clicked view through so onViewClicked can branch on its id. The listeners on the
    // other six views work the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_commit_btn, "method 'onViewClicked'");
    view2131427598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toggles are bound in order from btn1 to btn5. Their selected states are what the
    // activity reads on commit.
    view = Utils.findRequiredView(source, R.id.feedback_btn1, "method 'onViewClicked'");
    view2131427593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_btn2, "method 'onViewClicked'");
    view2131427594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_btn3, "method 'onViewClicked'");
    view2131427595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_btn4, "method 'onViewClicked'");
    view2131427596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_btn5, "method 'onViewClicked'");
    view2131427597 = view;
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
    MyFeedBackActivity target = this.target;
    // Calling unbind twice throws rather than acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackEdittext = null;

    // Removing each listener means later taps no longer reach onViewClicked on the released
    // activity.
    view2131427592.setOnClickListener(null);
    view2131427592 = null;
    view2131427598.setOnClickListener(null);
    view2131427598 = null;
    view2131427593.setOnClickListener(null);
    view2131427593 = null;
    view2131427594.setOnClickListener(null);
    view2131427594 = null;
    view2131427595.setOnClickListener(null);
    view2131427595 = null;
    view2131427596.setOnClickListener(null);
    view2131427596 = null;
    view2131427597.setOnClickListener(null);
    view2131427597 = null;
  }
}
