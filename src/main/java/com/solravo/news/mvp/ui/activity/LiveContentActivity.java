/*
 * Shows one live news item: a video player, a title with hits and time, and a two-tab pager of
 * host and chat content. The intent extras newsId and catid are injected in initView, and initData
 * then sends them to the presenter's detail request. Results arrive through two
 * LiveContentContract.View callbacks: showNewsContent receives the news detail and
 * getLiveContentSuccess receives the live content. Share and favourite depend on the detail stored
 * by showNewsContent. Header taps and pager swipes share the same onPageSelected styling, and
 * video playback follows the activity's resume, pause and destroy callbacks through
 * SimpleVideoManager.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerLiveContentComponent;
import com.solravo.news.di.module.LiveContentModule;
import com.solravo.news.mvp.contract.LiveContentContract;
import com.solravo.news.mvp.model.entity.LiveContent;
import com.solravo.news.mvp.model.entity2.News;
import com.solravo.news.mvp.presenter.DuibaPresenter;
import com.solravo.news.mvp.presenter.LiveContentPresenter;
import com.solravo.news.mvp.ui.adapter.LiveContentAdapter;
import com.solravo.news.mvp.ui.dialog.SendContentDialog;
import com.solravo.news.utils.UserUtil;
import com.solravo.news.utils.Utils;
import com.solravo.video.SimpleVideoCallback;
import com.solravo.video.SimpleVideoManager;
import com.solravo.video.SimpleVideoView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/LiveContentActivity")
public class LiveContentActivity extends DzBaseActivity<LiveContentPresenter> implements LiveContentContract.View {
    @BindView(R.id.vp_live)
    ViewPager vp_live;
    @BindView(R.id.tv_live_host)
    TextView tv_live_host;
    @BindView(R.id.tv_live_chat)
    TextView tv_live_chat;
    @BindView(R.id.vps_live)
    SimpleVideoView mSimpleVideoView;
    @BindView(R.id.live_video_info)
    View live_video_info;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.live_hits_tv)
    TextView tv_hits;
    @BindView(R.id.live_time_tv)
    TextView tv_time;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.v_live_line)
    View v_live_line;
    @BindView(R.id.v_chat_line)
    View v_chat_line;
    private int page = 1;
    /**
     * Grey for whichever tab header is not selected; the selected header uses R.color.main_color.
     */
    private int liveChangeColor = Color.parseColor("#727272");
    private List<LiveContent.Data> data = new ArrayList<>();
    private boolean isSave = false;
    /**
     * Filled from the intent by ARouter injection in initView. It is also passed to the pager
     * adapter and the comment dialog, and it is sent with catid when points are added on destroy.
     */
    @Autowired
    String newsId;
    @Autowired
    String catid;
    private String shareUrl;
    @BindView(R.id.live_content_fav)
    ImageView liveContentFav;
    private News.ContentBean mContentBean;//详情内容
    /**
     * Builds the Dagger component with a module that wraps this view and injects this activity,
     * which supplies the mPresenter used by initData and the click handlers.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveContentComponent
                .builder()
                .appComponent(appComponent)
                .liveContentModule(new LiveContentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Injection has to happen before initData, which sends newsId and catid to the presenter;
        // if it is skipped, both values reach the presenter as null.
        ARouter.getInstance().inject(this);
        return R.layout.activity_live_content;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restyles the two tab headers whenever the pager settles on a page, whether the user
        // swiped or a header tap called setCurrentItem.
        vp_live.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The selected header gets size 18, main_color and a visible underline, while the
                // other gets size 16, grey and a hidden underline. For example, page 1 enlarges
                // tv_live_chat and shows v_chat_line. Any index other than 0 or 1 leaves the
                // headers unchanged.
                if (i == 0) {
                    tv_live_host.setTextSize(18);
                    tv_live_host.setTextColor(getResources().getColor(R.color.main_color));
                    tv_live_chat.setTextSize(16);
                    tv_live_chat.setTextColor(liveChangeColor);
                    v_live_line.setVisibility(View.VISIBLE);
                    v_chat_line.setVisibility(View.GONE);
                } else if (i == 1) {
                    tv_live_chat.setTextSize(18);
                    tv_live_chat.setTextColor(getResources().getColor(R.color.main_color));
                    tv_live_host.setTextSize(16);
                    tv_live_host.setTextColor(liveChangeColor);
                    v_live_line.setVisibility(View.GONE);
                    v_chat_line.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Applies the page-0 header style up front, because ViewPager does not call onPageSelected
        // for the initial page.
        tv_live_host.setTextSize(18);
        tv_live_host.setTextColor(getResources().getColor(R.color.main_color));
        tv_live_chat.setTextSize(16);
        tv_live_chat.setTextColor(liveChangeColor);

        // Relies on newsId and catid injected in initView; the third argument is passed as an
        // empty string.
        mPresenter.getNewsDetail(newsId,catid,"");
    }


    /**
     * Resume and pause are forwarded to SimpleVideoManager so the player stops and restarts with
     * the activity.
     */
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

    /**
     * Adds points for this news item before releasing all videos and calling super. It runs on
     * every destroy and uses the same catid and newsId that loaded the page.
     */
    @Override
    protected void onDestroy() {
        //添加积分
        DuibaPresenter.getInstance(this).addIntegral(DuibaPresenter.SOURCE_NEWS, catid, newsId);
        SimpleVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @OnClick({R.id.tv_live_host, R.id.tv_live_chat, R.id.iv_back, R.id.live_content_share, R.id.tv_comment, R.id.live_content_fav})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_live_host:
                vp_live.setCurrentItem(0);
                break;
            case R.id.tv_live_chat:
                vp_live.setCurrentItem(1);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.live_content_share:
                // Share and favourite need the detail; before it arrives, or when it failed, a tap does nothing
                if (mContentBean != null) {
                    Utils.showShareWithIntegral(this, mContentBean.getTitle(), "", mContentBean.getUrl(), mContentBean.getThumb(), mContentBean.getId(), mContentBean.getCatid());
                }
                break;
            // Sends the detail's own catid and id rather than the intent extras; the icon itself
            // is flipped later, in onFavSuccess.
            case R.id.live_content_fav:
                if (mContentBean != null) {
                    mPresenter.fav(mContentBean.getCatid(), mContentBean.getId());
                }
                break;
            // A logged-in user gets a comment dialog tied to newsId in LIVE mode; anyone else is
            // sent to the login screen.
            case R.id.tv_comment:
                //判断是否是登录
                if(UserUtil.isLogin()) {
                    new SendContentDialog(this, newsId,SendContentDialog.LIVE).show();
                } else {
                //未登录则需要登录
                    Utils.jumpLogin(this);

                }
                break;

        }
    }

    /**
     * Sets the player state from the live content's video fields, then rebuilds the pager from the
     * whole response.
     */
    @Override
    public void getLiveContentSuccess(LiveContent liveContent) {
        tv_title.setText(liveContent.getVariable().getTitle());
        shareUrl=liveContent.getVariable().getUrl();
        // Without a video the player is hidden. With a video, the banner becomes the cover. If
        // video_status is 0, a livestatus of 0 or 2 hides the player and any other livestatus
        // shows it and plays. Any non-zero video_status always shows and plays. For example,
        // video_status 0 with livestatus 1 starts playback, and video_status 0 with livestatus 2
        // hides the player.
        if (!TextUtils.isEmpty(liveContent.getVariable().getVideo())) {
            mSimpleVideoView.loadCoverImage(liveContent.getVariable().getBanner(), R.drawable.image_placeholder_4_3);
            if (liveContent.getVariable().getVideo_status() == 0) {
                if (liveContent.getVariable().getLivestatus()==0){
                    mSimpleVideoView.setVisibility(View.GONE);
                }else if(2==liveContent.getVariable().getLivestatus()) {
                    mSimpleVideoView.setVisibility(View.GONE);

                }else{
                    mSimpleVideoView.setVisibility(View.VISIBLE);
                    mSimpleVideoView.setCommonVideoData(liveContent.getVariable().getVideo(), liveContent.getVariable().getTitle());
                    mSimpleVideoView.startPlayLogic();
                }
            } else{
                    mSimpleVideoView.setVisibility(View.VISIBLE);
                    mSimpleVideoView.setCommonVideoData(liveContent.getVariable().getVideo(), liveContent.getVariable().getTitle());
                    mSimpleVideoView.startPlayLogic();
            }
        } else {
            mSimpleVideoView.setVisibility(View.GONE);

        }

        // Clears before adding so a repeated callback does not duplicate entries; a null
        // live_content leaves the list empty.
        data.clear();

        if (liveContent.getVariable().getLive_content() != null) {
            data.addAll(liveContent.getVariable().getLive_content());
        }
        // Each call builds a fresh adapter from the full liveContent and newsId, replacing any
        // earlier pages.
        LiveContentAdapter liveContentAdapter = new LiveContentAdapter(getSupportFragmentManager(), liveContent,newsId);
        vp_live.setAdapter(liveContentAdapter);
    }

    /**
     * Flips the current selection instead of reading a response value, so the starting state has
     * to come from the is_collected check in showNewsContent.
     */
    @Override
    public void onFavSuccess() {
        liveContentFav.setSelected(!liveContentFav.isSelected());

    }

    /**
     * Stores the detail, which makes share and favourite work, then marks the favourite icon when
     * is_collected equals 1 and fills in title, hits and time.
     */
    @Override
    public void showNewsContent(News news) {
        mContentBean=news.getData();
        liveContentFav.setSelected(news.getData().getIs_collected()==1);
        tv_title.setText(news.getData().getTitle());
        tv_hits.setText(news.getData().getHits());
        tv_time.setText(news.getData().getNtime());

        // A missing video object and an empty file both fall through to the thumbnail cover;
        // getVideo().getImg() below is only reached when the video object exists.
        String videoUrl ="";
        if(news.getData().getVideo()!=null)
            videoUrl = news.getData().getVideo().getFile();

        if (!TextUtils.isEmpty(videoUrl)) {
            // Loads the video data and cover but does not start playback, unlike
            // getLiveContentSuccess.
            mSimpleVideoView.setCommonVideoData(videoUrl, news.getData().getTitle());
            mSimpleVideoView.loadCoverImage(news.getData().getVideo().getImg(),R.drawable.image_placeholder_4_3);
            //播放的时候隐藏标题栏
            mSimpleVideoView.setVideoCallBack(new SimpleVideoCallback() {
                @Override
                public void onStartPrepared(String url, Object... objects) {
                    super.onStartPrepared(url, objects);
                    // Hides the info panel once, when playback starts preparing; this callback
                    // never shows it again.
                    if (live_video_info.getVisibility() == View.VISIBLE){
                        live_video_info.setVisibility(View.GONE);
                    }
                }
            });
        }else{
            mSimpleVideoView.loadCoverImage(news.getData().getThumb(),R.drawable.image_placeholder_4_3);
        }
    }
}
