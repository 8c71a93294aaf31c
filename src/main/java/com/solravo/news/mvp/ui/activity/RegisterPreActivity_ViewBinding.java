/*
 * Binds RegisterPreActivity's views and click handling. The constructor finds each required view
 * in the source view, casts it into the activity's fields, and attaches a click listener to the
 * six clickable views that forwards to target.onClick. unbind undoes this by clearing the fields
 * and detaching the listeners, and it may run only once per binding.
 */
package com.solravo.news.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.news.R;

public class RegisterPreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the "already cleared" flag.
   */
  private RegisterPreActivity target;

  /**
   * These six references keep the clickable views so that unbind can detach their listeners,
   * including back, layout_lxq and tv_next, which have no activity field.
   */
  private View viewLayoutType;

  private View viewLayoutCompany;

  private View viewLayoutCommunity;

  private View viewIvBack;

  private View viewLayoutLxq;

  private View viewTvNext;

  @UiThread
  public RegisterPreActivity_ViewBinding(RegisterPreActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterPreActivity_ViewBinding(final RegisterPreActivity target, View source) {
    this.target = target;

    View view;
    target.tvLxq = Utils.findRequiredViewAsType(source, R.id.tv_lxq, "field 'tvLxq'", TextView.class);
    // The description string names the field and method so that the error raised for a missing
    // view points at what needed it.
    view = Utils.findRequiredView(source, R.id.layout_type, "field 'layoutType' and method 'onClick'");
    target.layoutType = Utils.castView(view, R.id.layout_type, "field 'layoutType'", LinearLayout.class);
    viewLayoutType = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_company, "field 'layoutCompany' and method 'onClick'");
    target.layoutCompany = Utils.castView(view, R.id.layout_company, "field 'layoutCompany'", LinearLayout.class);
    viewLayoutCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.layoutId = Utils.findRequiredViewAsType(source, R.id.layout_id, "field 'layoutId'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_community, "field 'layoutCommunity' and method 'onClick'");
    target.layoutCommunity = Utils.castView(view, R.id.layout_community, "field 'layoutCommunity'", LinearLayout.class);
    viewLayoutCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back, layout_lxq and tv_next are bound for clicks only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lxq, "method 'onClick'");
    viewLayoutLxq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    viewTvNext = view;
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
    RegisterPreActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLxq = null;
    target.layoutType = null;
    target.tvGroup = null;
    target.layoutCompany = null;
    target.tvCompany = null;
    target.layoutId = null;
    target.tvId = null;
    target.tvCommunity = null;
    target.layoutCommunity = null;

    // Detaching each listener drops the views' references to the listeners that call
    // target.onClick.
    viewLayoutType.setOnClickListener(null);
    viewLayoutType = null;
    viewLayoutCompany.setOnClickListener(null);
    viewLayoutCompany = null;
    viewLayoutCommunity.setOnClickListener(null);
    viewLayoutCommunity = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLayoutLxq.setOnClickListener(null);
    viewLayoutLxq = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
