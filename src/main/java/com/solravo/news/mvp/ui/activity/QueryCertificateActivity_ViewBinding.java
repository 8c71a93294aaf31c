/*
 * Binds QueryCertificateActivity's score text and certificate button, and routes clicks on the
 * button and on back to onClick; unbind clears both fields and both listeners.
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

public class QueryCertificateActivity_ViewBinding implements Unbinder {
  private QueryCertificateActivity target;

  private View queryCertBtnView;

  /**
   * Back has no field in the activity, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View backView;

  @UiThread
  public QueryCertificateActivity_ViewBinding(QueryCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryCertificateActivity_ViewBinding(final QueryCertificateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent, so the source view must contain
    // query_cert_score, query_cert_btn and iv_back.
    target.queryCertScore = Utils.findRequiredViewAsType(source, R.id.query_cert_score, "field 'queryCertScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.query_cert_btn, "field 'queryCertBtn' and method 'onClick'");
    target.queryCertBtn = Utils.castView(view, R.id.query_cert_btn, "field 'queryCertBtn'", TextView.class);
    queryCertBtnView = view;
    // Debounced, so a fast double tap asks the presenter for the certificate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    QueryCertificateActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryCertScore = null;
    target.queryCertBtn = null;

    queryCertBtnView.setOnClickListener(null);
    queryCertBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
