/*
 * Binds the login screen's two inputs and the reset link into LoginActivity fields, sends clicks
 * from four views to onViewClicked, and undoes both in unbind. A missing required id fails during
 * binding.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; unbind clears it so a repeated call is caught.
   */
  private LoginActivity target;

  private View view2131428577;

  private View view2131427815;

  private View view2131427695;

  private View view2131428587;

  /**
   * Searches from the window decor view, so the content view must already be set.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", EditText.class);
    // tv_modify_pas is both a field and a click source, so the found view is cast for the field
    // and also kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.tv_modify_pas, "field 'tv_modify_pas' and method 'onViewClicked'");
    target.tv_modify_pas = Utils.castView(view, R.id.tv_modify_pas, "field 'tv_modify_pas'", TextView.class);
    view2131428577 = view;
    // Repeat clicks that come too soon are dropped before onViewClicked runs, so a double tap on
    // login sends fewer duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // login_btn, iv_back and tv_register only get listeners; LoginActivity keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    view2131427815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131427695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view2131428587 = view;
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
    LoginActivity target = this.target;
    // A second unbind throws instead of detaching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhone = null;
    target.loginCode = null;
    target.tv_modify_pas = null;

    // Each kept view loses its listener and its reference so it cannot call into the activity
    // afterwards.
    view2131428577.setOnClickListener(null);
    view2131428577 = null;
    view2131427815.setOnClickListener(null);
    view2131427815 = null;
    view2131427695.setOnClickListener(null);
    view2131427695 = null;
    view2131428587.setOnClickListener(null);
    view2131428587 = null;
  }
}
