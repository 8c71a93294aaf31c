/*
 * Binds the level text and confirm button of a LawLevelFragment's layout to its fields, failing at
 * once if either id is missing or has another type. unbind nulls both fields and can run only
 * once.
 */
package com.solravo.news.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.news.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class LawLevelFragment_ViewBinding implements Unbinder {
  private LawLevelFragment target;

  @UiThread
  public LawLevelFragment_ViewBinding(LawLevelFragment target, View source) {
    this.target = target;

    target.levelTv = Utils.findRequiredViewAsType(source, R.id.law_level_text, "field 'levelTv'", TextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.law_level_confirm, "field 'confirmBtn'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawLevelFragment target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelTv = null;
    target.confirmBtn = null;
  }
}
