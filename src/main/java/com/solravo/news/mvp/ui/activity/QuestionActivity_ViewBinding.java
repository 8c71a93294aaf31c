/*
 * Finds QuestionActivity's views by ID under a root view and stores them in its fields. The
 * confirm, tip and back views are wired to the activity's onClick through debouncing listeners,
 * and unbind undoes all of it. Every lookup is required, so a layout that lacks one of these IDs,
 * or holds a view of another type under one, fails while binding instead of later. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.solravo.news.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.news.R;
import com.solravo.news.mvp.ui.view.CheckedGroup;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View quesConformBtnView;

  private View quesTipBtnView;

  /**
   * The back arrow is not stored on the activity, so this is the only reference unbind has for
   * removing its listener.
   */
  private View ivBackView;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.quesProgressLabelTv = Utils.findRequiredViewAsType(source, R.id.ques_progress_label_tv, "field 'quesProgressLabelTv'", TextView.class);
    target.quesProgressCurrTv = Utils.findRequiredViewAsType(source, R.id.ques_progress_curr_tv, "field 'quesProgressCurrTv'", TextView.class);
    target.quesProgressTotalTv = Utils.findRequiredViewAsType(source, R.id.ques_progress_total_tv, "field 'quesProgressTotalTv'", TextView.class);
    target.quesCountdownTv = Utils.findRequiredViewAsType(source, R.id.ques_countdown_tv, "field 'quesCountdownTv'", TextView.class);
    target.quesDescriptionTv = Utils.findRequiredViewAsType(source, R.id.ques_description_tv, "field 'quesDescriptionTv'", TextView.class);
    target.quesSelectsLayout = Utils.findRequiredViewAsType(source, R.id.ques_selects_layout, "field 'quesSelectsLayout'", CheckedGroup.class);
    // Looked up once as a plain View, so the same object is cast into the field and also receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.ques_conform_btn, "field 'quesConformBtn' and method 'onClick'");
    target.quesConformBtn = Utils.castView(view, R.id.ques_conform_btn, "field 'quesConformBtn'", TextView.class);
    quesConformBtnView = view;
    // The debouncing listener drops a second click that arrives before it resets, so a quick
    // double tap on confirm normally reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ques_tip_btn, "field 'quesTipBtn' and method 'onClick'");
    target.quesTipBtn = Utils.castView(view, R.id.ques_tip_btn, "field 'quesTipBtn'", TextView.class);
    quesTipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quesTipTv = Utils.findRequiredViewAsType(source, R.id.ques_tip_tv, "field 'quesTipTv'", TextView.class);
    target.quesTipLayout = Utils.findRequiredViewAsType(source, R.id.ques_tip_layout, "field 'quesTipLayout'", QMUIRoundLinearLayout.class);
    // The back arrow only has the onClick binding, so just the listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.quesProgressLabelTv = null;
    target.quesProgressCurrTv = null;
    target.quesProgressTotalTv = null;
    target.quesCountdownTv = null;
    target.quesDescriptionTv = null;
    target.quesSelectsLayout = null;
    target.quesConformBtn = null;
    target.quesTipBtn = null;
    target.quesTipTv = null;
    target.quesTipLayout = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that point
    // back to the activity.
    quesConformBtnView.setOnClickListener(null);
    quesConformBtnView = null;
    quesTipBtnView.setOnClickListener(null);
    quesTipBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
