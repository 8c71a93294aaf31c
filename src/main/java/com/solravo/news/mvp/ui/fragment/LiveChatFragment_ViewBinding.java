/*
 * Connects LiveChatFragment's comment list and no-data notice to an inflated view and clears them
 * again. The constructor looks up both ids in source and fails if either is missing or has the
 * wrong type. unbind sets the fields back to null and can run only once per binding.
 */
package com.solravo.news.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.news.R;
import com.solravo.news.mvp.ui.view.PinnedSectionListView;

public class LiveChatFragment_ViewBinding implements Unbinder {
  private LiveChatFragment target;

  @UiThread
  public LiveChatFragment_ViewBinding(LiveChatFragment target, View source) {
    this.target = target;

    target.pslv_comment = Utils.findRequiredViewAsType(source, R.id.pslv_comment, "field 'pslv_comment'", PinnedSectionListView.class);
    target.video_live_chat_no_data = Utils.findRequiredViewAsType(source, R.id.live_chat_no_data, "field 'video_live_chat_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChatFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pslv_comment = null;
    target.video_live_chat_no_data = null;
  }
}
