/*
 * Looks up the news content screen's views under a root view and stores the pager, two image
 * buttons and the bottom bar on the activity. Clicks on five views are routed to the activity's
 * one onViewClicked method. The constructor does every lookup at once and throws if a required
 * view is missing or has the wrong type. unbind must be called once when the screen goes away: it
 * nulls the activity's fields and removes every listener, and a second call throws.
 */
package com.solravo.news.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.news.R;

public class NewsContentActivity_ViewBinding implements Unbinder {
  private NewsContentActivity target;

  private View view2131427884;

  private View view2131427882;

  private View view2131427880;

  private View view2131427885;

  private View view2131427892;

  @UiThread
  public NewsContentActivity_ViewBinding(NewsContentActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsContentActivity_ViewBinding(final NewsContentActivity target, View source) {
    this.target = target;

    View view;
    target.newsContentViewPager = Utils.findRequiredViewAsType(source, R.id.news_content_view_pager, "field 'newsContentViewPager'", ViewPager.class);
    // The view is fetched once as a plain View so one reference can serve both the typed field and
    // the click listener; the message text is only used in the error when lookup fails.
    view = Utils.findRequiredView(source, R.id.news_content_go_comment, "field 'newsContentGoComment' and method 'onViewClicked'");
    target.newsContentGoComment = Utils.castView(view, R.id.news_content_go_comment, "field 'newsContentGoComment'", ImageView.class);
    view2131427884 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once; the clicked view is passed on so the activity can tell the
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_content_fav, "field 'newsContentFav' and method 'onViewClicked'");
    target.newsContentFav = Utils.castView(view, R.id.news_content_fav, "field 'newsContentFav'", ImageView.class);
    view2131427882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.news_content_bottom = Utils.findRequiredViewAsType(source, R.id.news_content_bottom, "field 'news_content_bottom'", LinearLayout.class);
    // Back, share and write-comment have no field on the activity; the view is held here only so
    // unbind can take its listener off again.
    view = Utils.findRequiredView(source, R.id.news_content_back, "method 'onViewClicked'");
    view2131427880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_content_share, "method 'onViewClicked'");
    view2131427885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_content_write_comment, "method 'onViewClicked'");
    view2131427892 = view;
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
    NewsContentActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail at once instead of touching
    // the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsContentViewPager = null;
    target.newsContentGoComment = null;
    target.newsContentFav = null;
    target.news_content_bottom = null;

    // Each anonymous listener captures the activity, so removing them keeps the activity from
    // staying reachable through its views after unbind.
    view2131427884.setOnClickListener(null);
    view2131427884 = null;
    view2131427882.setOnClickListener(null);
    view2131427882 = null;
    view2131427880.setOnClickListener(null);
    view2131427880 = null;
    view2131427885.setOnClickListener(null);
    view2131427885 = null;
    view2131427892.setOnClickListener(null);
    view2131427892 = null;
  }
}
