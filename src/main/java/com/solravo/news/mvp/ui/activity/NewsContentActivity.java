/*
 * Shows one news item as pages of a ViewPager, with a bottom bar for sharing, commenting and
 * favouriting. Route extras supply catid, newsId, news and func, which initData uses to build the
 * pages and decide whether the bottom bar shows. Event-bus subscribers take ContentFragment events
 * that carry share data, favourite state and comment count. The video player follows the
 * activity's resume, pause and destroy.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerNewsContentComponent;
import com.solravo.news.di.module.NewsContentModule;
import com.solravo.news.mvp.contract.NewsContentContract;
import com.solravo.news.mvp.model.entity.News;
import com.solravo.news.mvp.presenter.NewsContentPresenter;
import com.solravo.news.mvp.ui.adapter.NewsContentViewPagerAdapter;
import com.solravo.news.mvp.ui.dialog.SendContentDialog;
import com.solravo.news.mvp.ui.fragment.ContentFragment;
import com.solravo.news.utils.UserUtil;
import com.solravo.news.utils.Utils;
import com.solravo.video.SimpleVideoManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.hawk.Hawk;

import org.simple.eventbus.Subscriber;

import q.rorbin.badgeview.QBadgeView;

@Route(path = "/news/NewsContentActivity")
public class NewsContentActivity extends DzBaseActivity<NewsContentPresenter> implements NewsContentContract.View {

    @BindView(R.id.news_content_view_pager)
    ViewPager newsContentViewPager;

    @BindView(R.id.news_content_go_comment)
    ImageView newsContentGoComment;
    @BindView(R.id.news_content_bottom)
    LinearLayout news_content_bottom;
    @BindView(R.id.news_content_fav)
    ImageView newsContentFav;

    @Autowired
    String catid, newsId;//新闻id

    @Autowired
    News news;

    @Autowired
    String func;//隐藏底栏内容

    /**
     * Filled only by setShare, so they are null if the share button is tapped before that event
     * arrives.
     */
    private String thumb, url, title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewsContentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newsContentModule(new NewsContentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Fills the @Autowired fields from the intent here, so they are set by the time initData
        // reads them.
        ARouter.getInstance().inject(this);
        return R.layout.activity_news_content;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Stores true under a key built from the id, for example "news_content_42" for id "42". A
        // missing id gives "news_content_null".
        Hawk.put("news_content_" + newsId, true);
        // A passed news object overrides the func extra; without one, the extra stays in effect.
        if (news != null) func = news.getFunc();
        // Only these three func values hide the bar; any other value, or null, keeps it visible.
        if ("volunteer_index".equals(func) || "volunteerstyle".equals(func) || "communication".equals(func)) {
            news_content_bottom.setVisibility(View.GONE);
        }
        newsContentViewPager.setAdapter(new NewsContentViewPagerAdapter(getSupportFragmentManager(), newsId, func, catid));
    }

    @Override
    public void onResume() {
        super.onResume();
        SimpleVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        SimpleVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases all videos before the base class is torn down.
        SimpleVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.news_content_back, R.id.news_content_share, R.id.news_content_write_comment, R.id.news_content_go_comment, R.id.news_content_fav})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.news_content_back:
                finish();
                break;

            case R.id.news_content_share:
                // Uses the title, url and thumb last delivered by setShare, with an empty string
                // as the second text argument.
                Utils.showShareWithIntegral(NewsContentActivity.this, title, "", url, thumb, newsId, catid);
                break;
            case R.id.news_content_write_comment:
                // Logged-out users are sent to login instead of getting the comment dialog.
                if (UserUtil.isLogin()) {
                    new SendContentDialog(NewsContentActivity.this, newsId, SendContentDialog.NEWS).show();
                } else {
                    Utils.jumpLogin(NewsContentActivity.this);
                }
                break;
            case R.id.news_content_go_comment:
                // Moves to the pager's second page, index 1.
                newsContentViewPager.setCurrentItem(1);
                break;
            case R.id.news_content_fav:
                // Does nothing when logged out. On success, onFavSuccess flips the icon.
                if (UserUtil.isLogin()) mPresenter.fav(catid, newsId);
                break;
        }
    }

    @Subscriber
    private void favStatus(ContentFragment.Fav fav) {
        // Events for other news ids are ignored. The icon shows as selected only when collected
        // equals 1.
        if (fav.getNewId().equals(newsId)) {
            newsContentFav.setSelected(fav.getCollected() == 1);
        }
    }

    @Subscriber
    private void setShare(ContentFragment.SetShare share) {
        thumb = share.getThumb();
        url = share.getUrl();
        title = share.getTitle();
    }

    @Subscriber
    private void setComment(ContentFragment.SetComment comment) {
        // Integer.valueOf throws NumberFormatException for a non-numeric count. Otherwise the
        // number appears as a badge on the go-comment icon.
        new QBadgeView(this).setBadgeBackgroundColor(0xFFFF566A)
                .bindTarget(newsContentGoComment).setBadgeNumber(Integer.valueOf(comment.getCmtnum()));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onFavSuccess() {
        // Flips the current selected state, so the icon shows the opposite of what it showed
        // before the request.
        newsContentFav.setSelected(!newsContentFav.isSelected());
    }
}
