/*
 * ButterKnife binding for SplashActivity: the constructor looks up tv_splash_time and iv_bg in the
 * given root view (by default the window's decor view), casts them into the activity's fields and
 * routes clicks on the timer text to onClick through a debouncing listener. unbind reverses this
 * once, nulling the fields and the click listener; a second call throws IllegalStateException.
 */
package com.solravo.pfqg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.pfqg.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view2131297516;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not found; the message names the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.tv_splash_time, "field 'tv_splash_time' and method 'onClick'");
    target.tv_splash_time = Utils.castView(view, R.id.tv_splash_time, "field 'tv_splash_time'", TextView.class);
    // Kept so unbind can detach the click listener later.
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_splash_time = null;
    target.iv_bg = null;

    view2131297516.setOnClickListener(null);
    view2131297516 = null;
  }
}
