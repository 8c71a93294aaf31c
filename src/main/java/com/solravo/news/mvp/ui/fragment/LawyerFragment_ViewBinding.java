/*
 * Connects a LawyerFragment to its layout. Five views go into its fields, and the search bar and
 * ask button get click listeners that forward to the fragment's onClick. The two clickable views
 * are held here only so that unbind can remove their listeners, and unbind also nulls the
 * fragment's fields; it may be called only once.
 */
package com.solravo.news.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.commonres.view.CommonGridView;
import com.solravo.news.R;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.solravo.news.mvp.ui.view.RatioImageView;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class LawyerFragment_ViewBinding implements Unbinder {
  private LawyerFragment target;

  /**
   * Kept so that unbind can detach this view's listener, since the fragment has no field for it.
   */
  private View searchCenterLayoutView;

  private View lawyerAskBtnView;

  @UiThread
  public LawyerFragment_ViewBinding(final LawyerFragment target, View source) {
    this.target = target;

    View view;
    target.searchLeftTv = Utils.findRequiredViewAsType(source, R.id.search_left_tv, "field 'searchLeftTv'", TextView.class);
    target.lawyerIndicator = Utils.findRequiredViewAsType(source, R.id.lawyer_indicator, "field 'lawyerIndicator'", ScrollIndicatorView.class);
    target.lawyerBanner = Utils.findRequiredViewAsType(source, R.id.lawyer_banner, "field 'lawyerBanner'", RatioImageView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", CommonGridView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingWidget.class);
    view = Utils.findRequiredView(source, R.id.search_center_layout, "method 'onClick'");
    searchCenterLayoutView = view;
    // A debouncing listener drops further clicks until the reset posted by the first click has
    // run, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_ask_btn, "method 'onClick'");
    lawyerAskBtnView = view;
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
    LawyerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLeftTv = null;
    target.lawyerIndicator = null;
    target.lawyerBanner = null;
    target.gridview = null;
    target.loadingView = null;

    // Removing the listeners stops them from calling into the fragment after unbind.
    searchCenterLayoutView.setOnClickListener(null);
    searchCenterLayoutView = null;
    lawyerAskBtnView.setOnClickListener(null);
    lawyerAskBtnView = null;
  }
}
