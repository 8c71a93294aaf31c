/*
 * Fills the profile fragment's view fields from a source view and gives each clickable entry its
 * own debounced listener. The constructor runs on the UI thread once the layout exists. unbind
 * reverses everything: it nulls the fragment's fields, removes every listener and drops the kept
 * references. It works once only, because target becomes null. The private View fields exist so
 * unbind can reach views that have listeners but no field in the fragment.
 */
package com.solravo.news.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.news.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

/**
 * Binds the profile tab's views and routes clicks on its entries to target.onClick.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MyFragment target;

  /**
   * Each of these eleven fields keeps a view that has a listener, so unbind can remove that
   * listener later.
   */
  private View myHeadLayoutView;

  private View myFavLayoutView;

  private View myCurrentScoreTvView;

  private View myAssistanceLayoutView;

  private View myScoreExchangeTvView;

  private View myAskLayoutView;

  private View myVideoLayoutView;

  private View mySettingLayoutView;

  private View myTestLayoutView;

  private View myExamLayoutView;

  private View myLevelLayoutView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is missing or the view is not of
    // the given class; the quoted text names the field in the message.
    target.myHeadImg = Utils.findRequiredViewAsType(source, R.id.my_head_img, "field 'myHeadImg'", ImageView.class);
    target.myLoginName = Utils.findRequiredViewAsType(source, R.id.my_login_name, "field 'myLoginName'", TextView.class);
    target.myLoginType = Utils.findRequiredViewAsType(source, R.id.my_login_type, "field 'myLoginType'", TextView.class);
    target.myScoreTv = Utils.findRequiredViewAsType(source, R.id.my_score_tv, "field 'myScoreTv'", TextView.class);
    target.myAskLine = Utils.findRequiredViewAsType(source, R.id.my_ask_line, "field 'myAskLine'", ImageView.class);
    target.myVideoLine = Utils.findRequiredViewAsType(source, R.id.my_video_line, "field 'myVideoLine'", ImageView.class);
    target.myAskDotView = Utils.findRequiredViewAsType(source, R.id.my_ask_dot_vew, "field 'myAskDotView'", QMUIRoundFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.my_head_layout, "method 'onClick'");
    myHeadLayoutView = view;
    // The debounced listener ignores further clicks, on this or any other debounced view, until
    // the main thread re-enables clicks. A quick double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every entry calls the same onClick with the clicked view, so onClick must tell entries
        // apart by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fav_layout, "method 'onClick'");
    myFavLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_current_score_tv, "method 'onClick'");
    myCurrentScoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_assistance_layout, "method 'onClick'");
    myAssistanceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_score_exchange_tv, "method 'onClick'");
    myScoreExchangeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is both a fragment field and a click target: it is cast to LinearLayout for the
    // field, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.my_ask_layout, "field 'myAskLayout' and method 'onClick'");
    target.myAskLayout = Utils.castView(view, R.id.my_ask_layout, "field 'myAskLayout'", LinearLayout.class);
    myAskLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_video_layout, "field 'myVideoLayout' and method 'onClick'");
    target.myVideoLayout = Utils.castView(view, R.id.my_video_layout, "field 'myVideoLayout'", LinearLayout.class);
    myVideoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting_layout, "method 'onClick'");
    mySettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_test_layout, "method 'onClick'");
    myTestLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_exam_layout, "method 'onClick'");
    myExamLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_level_layout, "method 'onClick'");
    myLevelLayoutView = view;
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
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above fails on any later call.
    this.target = null;

    target.myHeadImg = null;
    target.myLoginName = null;
    target.myLoginType = null;
    target.myScoreTv = null;
    target.myAskLayout = null;
    target.myVideoLayout = null;
    target.myAskLine = null;
    target.myVideoLine = null;
    target.myAskDotView = null;

    // Each listener captures target, so it is removed before the reference is dropped; otherwise
    // the views would keep the fragment reachable.
    myHeadLayoutView.setOnClickListener(null);
    myHeadLayoutView = null;
    myFavLayoutView.setOnClickListener(null);
    myFavLayoutView = null;
    myCurrentScoreTvView.setOnClickListener(null);
    myCurrentScoreTvView = null;
    myAssistanceLayoutView.setOnClickListener(null);
    myAssistanceLayoutView = null;
    myScoreExchangeTvView.setOnClickListener(null);
    myScoreExchangeTvView = null;
    myAskLayoutView.setOnClickListener(null);
    myAskLayoutView = null;
    myVideoLayoutView.setOnClickListener(null);
    myVideoLayoutView = null;
    mySettingLayoutView.setOnClickListener(null);
    mySettingLayoutView = null;
    myTestLayoutView.setOnClickListener(null);
    myTestLayoutView = null;
    myExamLayoutView.setOnClickListener(null);
    myExamLayoutView = null;
    myLevelLayoutView.setOnClickListener(null);
    myLevelLayoutView = null;
  }
}
