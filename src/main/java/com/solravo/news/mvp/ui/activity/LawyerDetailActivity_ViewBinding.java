/*
 * Connects LawyerDetailActivity to its layout. The constructor finds ten views and assigns them to
 * the activity's fields. It also attaches a debounced click listener to five views (favourite,
 * video, ask, phone and back), and each listener forwards to onClick. Every listener view is kept
 * in its own field so unbind can detach it later. unbind clears the activity's view fields and the
 * listeners, and it may run only once.
 */
package com.solravo.news.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.news.R;
import com.zhy.view.flowlayout.FlowLayout;

public class LawyerDetailActivity_ViewBinding implements Unbinder {
  private LawyerDetailActivity target;

  private View favImgView;

  private View videoBtnView;

  private View askBtnView;

  private View phoneBtnView;

  private View backView;

  @UiThread
  public LawyerDetailActivity_ViewBinding(LawyerDetailActivity target) {
    // Searches the whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerDetailActivity_ViewBinding(final LawyerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because it is both a field and a click source; castView then
    // checks its type.
    view = Utils.findRequiredView(source, R.id.lawyer_detail_fav_img, "field 'lawyerDetailFavImg' and method 'onClick'");
    // Throws if the view under this id is not an ImageView, and the message names the field.
    target.lawyerDetailFavImg = Utils.castView(view, R.id.lawyer_detail_fav_img, "field 'lawyerDetailFavImg'", ImageView.class);
    favImgView = view;
    // Debounced, so a second tap is ignored until the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views need no listener, so each is found and typed in one step.
    target.lawyerDetailHeadImg = Utils.findRequiredViewAsType(source, R.id.lawyer_detail_head_img, "field 'lawyerDetailHeadImg'", ImageView.class);
    target.lawyerDetailNameTv = Utils.findRequiredViewAsType(source, R.id.lawyer_detail_name_tv, "field 'lawyerDetailNameTv'", TextView.class);
    target.lawyerDetailYearTv = Utils.findRequiredViewAsType(source, R.id.lawyer_detail_year_tv, "field 'lawyerDetailYearTv'", TextView.class);
    target.lawyerDetailCompanyTv = Utils.findRequiredViewAsType(source, R.id.lawyer_detail_company_tv, "field 'lawyerDetailCompanyTv'", TextView.class);
    target.lawyerDetailTypeLayout = Utils.findRequiredViewAsType(source, R.id.lawyer_detail_type_layout, "field 'lawyerDetailTypeLayout'", FlowLayout.class);
    target.lawyerDetailDescTv = Utils.findRequiredViewAsType(source, R.id.lawyer_detail_desc_tv, "field 'lawyerDetailDescTv'", TextView.class);
    // Keeping the bound view matters because initData later disables or hides this button.
    view = Utils.findRequiredView(source, R.id.lawyer_detail_video_btn, "field 'lawyerDetailVideoBtn' and method 'onClick'");
    target.lawyerDetailVideoBtn = Utils.castView(view, R.id.lawyer_detail_video_btn, "field 'lawyerDetailVideoBtn'", TextView.class);
    videoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_detail_ask_btn, "field 'lawyerDetailAskBtn' and method 'onClick'");
    target.lawyerDetailAskBtn = Utils.castView(view, R.id.lawyer_detail_ask_btn, "field 'lawyerDetailAskBtn'", TextView.class);
    askBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_detail_phone_btn, "field 'lawyerDetailPhoneBtn' and method 'onClick'");
    target.lawyerDetailPhoneBtn = Utils.castView(view, R.id.lawyer_detail_phone_btn, "field 'lawyerDetailPhoneBtn'", TextView.class);
    phoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow has no field in the activity, only a click handler, so it is not cast.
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
    LawyerDetailActivity target = this.target;
    // A second unbind fails with an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null, so view access must stop before
    // unbind.
    target.lawyerDetailFavImg = null;
    target.lawyerDetailHeadImg = null;
    target.lawyerDetailNameTv = null;
    target.lawyerDetailYearTv = null;
    target.lawyerDetailCompanyTv = null;
    target.lawyerDetailTypeLayout = null;
    target.lawyerDetailDescTv = null;
    target.lawyerDetailVideoBtn = null;
    target.lawyerDetailAskBtn = null;
    target.lawyerDetailPhoneBtn = null;

    // Removing the listeners cuts each view's link back to the activity.
    favImgView.setOnClickListener(null);
    favImgView = null;
    videoBtnView.setOnClickListener(null);
    videoBtnView = null;
    askBtnView.setOnClickListener(null);
    askBtnView = null;
    phoneBtnView.setOnClickListener(null);
    phoneBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
