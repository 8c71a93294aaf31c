/*
 * Binds LiveContentActivity's layout views into its fields, sends clicks from six views to
 * onViewClicked, and undoes both in unbind. Every lookup is required, so a missing id fails during
 * binding instead of surfacing later as a null field. Each clickable view is kept in its own field
 * so that unbind can detach its listener after clearing the activity's references.
 */
package com.solravo.news.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.news.R;
import com.solravo.video.SimpleVideoView;

public class LiveContentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private LiveContentActivity target;

  private View view2131428570;

  private View view2131428571;

  private View view2131427776;

  private View view2131427695;

  private View view2131427777;

  private View view2131428547;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public LiveContentActivity_ViewBinding(LiveContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveContentActivity_ViewBinding(final LiveContentActivity target, View source) {
    this.target = target;

    View view;
    target.vp_live = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'vp_live'", ViewPager.class);
    // tv_live_host is both a field and a click source, so the same found view is cast for the
    // field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_live_host, "field 'tv_live_host' and method 'onViewClicked'");
    target.tv_live_host = Utils.castView(view, R.id.tv_live_host, "field 'tv_live_host'", TextView.class);
    view2131428571 = view;
    // DebouncingOnClickListener drops clicks that come too soon after another, then passes the
    // tapped view to onViewClicked, where its id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_chat, "field 'tv_live_chat' and method 'onViewClicked'");
    target.tv_live_chat = Utils.castView(view, R.id.tv_live_chat, "field 'tv_live_chat'", TextView.class);
    view2131428570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSimpleVideoView = Utils.findRequiredViewAsType(source, R.id.vps_live, "field 'mSimpleVideoView'", SimpleVideoView.class);
    // live_video_info, v_live_line and v_chat_line are bound without a cast because only View
    // methods are used on them.
    target.live_video_info = Utils.findRequiredView(source, R.id.live_video_info, "field 'live_video_info'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_hits = Utils.findRequiredViewAsType(source, R.id.live_hits_tv, "field 'tv_hits'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.live_time_tv, "field 'tv_time'", TextView.class);
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
    target.v_live_line = Utils.findRequiredView(source, R.id.v_live_line, "field 'v_live_line'");
    target.v_chat_line = Utils.findRequiredView(source, R.id.v_chat_line, "field 'v_chat_line'");
    view = Utils.findRequiredView(source, R.id.live_content_fav, "field 'liveContentFav' and method 'onViewClicked'");
    target.liveContentFav = Utils.castView(view, R.id.live_content_fav, "field 'liveContentFav'", ImageView.class);
    view2131427776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back, live_content_share and tv_comment have no field in the activity; they are looked up
    // only so a listener can be attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131427695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_content_share, "method 'onViewClicked'");
    view2131427777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    view2131428547 = view;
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
    LiveContentActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these activity fields read null.
    target.vp_live = null;
    target.tv_live_host = null;
    target.tv_live_chat = null;
    target.mSimpleVideoView = null;
    target.live_video_info = null;
    target.tv_title = null;
    target.tv_hits = null;
    target.tv_time = null;
    target.iv_save = null;
    target.v_live_line = null;
    target.v_chat_line = null;
    target.liveContentFav = null;

    // Detaches the listeners from the kept views so they no longer call back into the activity.
    view2131428571.setOnClickListener(null);
    view2131428571 = null;
    view2131428570.setOnClickListener(null);
    view2131428570 = null;
    view2131427776.setOnClickListener(null);
    view2131427776 = null;
    view2131427695.setOnClickListener(null);
    view2131427695 = null;
    view2131427777.setOnClickListener(null);
    view2131427777 = null;
    view2131428547.setOnClickListener(null);
    view2131428547 = null;
  }
}
