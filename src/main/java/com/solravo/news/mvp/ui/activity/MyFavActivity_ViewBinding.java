/*
 * Connects a MyFavActivity to its views. The constructor looks up indicator and viewpager,
 * resolves selectedColor from main_color, and sends header_back clicks to onViewClicked. unbind
 * drops those view references and the click listener.
 */
package com.solravo.news.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.news.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class MyFavActivity_ViewBinding implements Unbinder {
  private MyFavActivity target;

  private View view2131427643;

  @UiThread
  public MyFavActivity_ViewBinding(MyFavActivity target) {
    // Uses the window's decor view as the root searched for every id, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFavActivity_ViewBinding(final MyFavActivity target, View source) {
    this.target = target;

    View view;
    // Throws if an id is absent or has another type, so a layout missing these views fails here
    // and not later.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ScrollIndicatorView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    view2131427643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.selectedColor = ContextCompat.getColor(source.getContext(), R.color.main_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewpager = null;

    view2131427643.setOnClickListener(null);
    view2131427643 = null;
  }
}
