/*
 * Shows one news article as a RecyclerView whose only header holds a web view, the title, source
 * and time, and video and audio players. initData reads newsId, catid and func from the arguments,
 * builds that header and starts loading. For the WECHAT func it requests the detail at once and
 * opens an external url; otherwise it loads a local template and requests the detail when the page
 * first reaches full progress. The presenter answers through showNewsContent, which either shows a
 * blocking error dialog or hands the article JSON to the web view, fills the header and posts
 * favourite and share events.
 */
package com.solravo.news.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.audio.SimpleAudioView;
import com.solravo.commonsdk.core.Constants;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerContentComponent;
import com.solravo.news.di.module.ContentModule;
import com.solravo.news.mvp.contract.ContentContract;
import com.solravo.news.mvp.model.entity2.News;
import com.solravo.news.mvp.presenter.ContentPresenter;
import com.solravo.news.mvp.presenter.DuibaPresenter;
import com.solravo.news.mvp.ui.adapter.NewsListAdapter;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.solravo.news.mvp.ui.view.NewsWebView;
import com.solravo.news.mvp.ui.view.RatioFrameLayout;
import com.solravo.news.utils.NetworkHandler;
import com.solravo.news.utils.UserUtil;
import com.solravo.video.SimpleVideoView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * Description: 新闻内容视图
 * ================================================
 */
public class ContentFragment extends BaseFragment<ContentPresenter> implements ContentContract.View {
    @BindView(R.id.content_view)
    RecyclerView recyclerView;
    @BindView(R.id.content_loading)
    LoadingWidget loadingWidget;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Gson gson;
    @Inject
    List<MultiItemEntity> datas;
    private SimpleAudioView mSimpleAudioView;

    /**
     * Built in initData over the injected datas list; the article itself lives in the header view.
     */
    private NewsListAdapter adapter;
    private RatioFrameLayout ratioFrameLayout;//视频frameLayout
    private SimpleVideoView mSimpleVideoView;//视频播放器

    private String newsId;
    private String catid;
    private String func;

    /**
     * Created here and handed to the web view by reference, so the fragment and the web view share
     * one map.
     */
    private HashMap<String, View> videoHashMap = new HashMap<>();

    private TextView titleTextView;
    private TextView srcTextView;
    private TextView timeTextView;

    public static ContentFragment newInstance() {
        return new ContentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerContentComponent
                .builder()
                .appComponent(appComponent)
                .contentModule(new ContentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments must be non-null here; newInstance sets no Bundle, so the caller has to
        // supply one.
        newsId = getArguments().getString("newsId");
        catid = getArguments().getString("catid");
        func = getArguments().getString("func");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewsListAdapter(datas);

        // Inflated with no parent because the adapter attaches it as a header, and the header
        // views below are looked up inside it rather than in the fragment layout.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.content_web_view, null);
        newsWebView = headView.findViewById(R.id.news_webview);
        newsWebView.setParentViewGroup(recyclerView);
        newsWebView.setVideoHashMap(videoHashMap);

        // When the web view reports its setup finished, the loading overlay switches to its
        // success state.
        newsWebView.setWebListener(new NewsWebView.WebListener() {
            @Override
            public void initFinished() {
                hideLoading();
            }
        });

        ratioFrameLayout = headView.findViewById(R.id.content_video_layout);
        mSimpleVideoView = headView.findViewById(R.id.content_video);
        mSimpleAudioView = headView.findViewById(R.id.content_audio);

        titleTextView = headView.findViewById(R.id.news_content_title);
        srcTextView = headView.findViewById(R.id.news_content_from);
        timeTextView = headView.findViewById(R.id.news_content_time);

        adapter.addHeaderView(headView);
        adapter.bindToRecyclerView(recyclerView);

        // WECHAT articles hide the title block and skip the template: the detail request goes out
        // at once, and the page url comes from the hosting activity's intent, not the arguments.
        // The early return also skips installing the progress-based WebChromeClient below.
        if (Constants.NewsFunc.WECHAT.equals(func)) {
            headView.findViewById(R.id.news_content_title_layout).setVisibility(View.GONE);
            headView.findViewById(R.id.news_content_title_layout_line).setVisibility(View.GONE);
            mPresenter.getNewsDetail(newsId, catid, func);
            String url = getActivity().getIntent().getStringExtra("url");
            // The page is another site's: it gets no bridge to the app
            newsWebView.removeJavascriptInterface("DZ");
            newsWebView.loadUrl(url);
            return;
        }

        // Every other func loads the bundled article template first, and the detail is requested
        // only after the template has loaded.
        newsWebView.loadUrl("file:///android_asset/news/article.html");

        newsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can report 100 more than once. Because isFirstLoadFinish is cleared
                // before the request, two callbacks at 100 still give a single getNewsDetail call.
                if (newProgress == 100 && isFirstLoadFinish) {
                    isFirstLoadFinish = false;
                    //页面加载完成，请求新闻数据
                    mPresenter.getNewsDetail(newsId, catid, func);
                }
            }
        });
    }

    /**
     * True until the template first finishes loading; it is read and cleared only in the progress
     * callback.
     */
    private boolean isFirstLoadFinish = true;


    @Override
    public void onDestroy() {
        // Runs before super.onDestroy on every destroy. It passes the news source constant with
        // this article's catid and newsId, which are null if the arguments lacked them.
        DuibaPresenter.getInstance(getActivity()).addIntegral(DuibaPresenter.SOURCE_NEWS, catid, newsId);
        super.onDestroy();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        loadingWidget.setNewsContentView(true);
        loadingWidget.showLoading();
    }


    @Override
    public void hideLoading() {
        loadingWidget.showRequestSueecss();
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

    }


    private NewsWebView newsWebView;

    @Override
    public void showNewsContent(News news) {
        // A failed status ends the screen. The message is the response's own msg when non-empty,
        // otherwise the default text. The dialog can't be dismissed by touch or back, so its one
        // action, which closes the hosting activity, is the only way out.
        if (!NetworkHandler.checkStatus(news)) {
            String msg = "无法获取文章";

            if (news != null && !TextUtils.isEmpty(news.getMsg())) {
                msg = news.getMsg();
            }
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
            builder.setMessage(msg);
            builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            });
            builder.setCanceledOnTouchOutside(false);
            builder.setCancelable(false);
            builder.show();
            return;
        }


        News.ContentBean data = news.getData();

        // The whole response, not just its data, is serialized with the injected Gson and passed
        // to the web view along with newsId.
        String newsJson = gson.toJson(news);
        newsWebView.setNewsContentData(newsJson);
        newsWebView.setNewsId(newsId);
        titleTextView.setText(data.getTitle());
        srcTextView.setText(data.getSrc());
        timeTextView.setText(data.getNtime());
        adapter.notifyDataSetChanged();

        // The Fav event with the collected flag and newsId is posted only for a logged-in user;
        // the SetShare event below is posted every time.
        if (UserUtil.isLogin()) {
            EventBus.getDefault().post(new Fav(data.getIs_collected(), newsId));
        }

        //发送分享数据
        EventBus.getDefault().post(new SetShare(data.getThumb(), data.getUrl(), data.getTitle()));

        // videoUrl stays empty when the response has no video, and TextUtils.isEmpty also treats a
        // null file as empty. In both cases the video frame is hidden; otherwise the player gets
        // the url, the title and the cover image.
        String videoUrl = "";
        if (data.getVideo() != null) {
            videoUrl = data.getVideo().getFile();
        }
        //视频播放设置
        if (!TextUtils.isEmpty(videoUrl)) {
            ratioFrameLayout.setVisibility(View.VISIBLE);
            mSimpleVideoView.setCommonVideoData(videoUrl, data.getTitle());
            mSimpleVideoView.loadCoverImage(data.getVideo().getImg(), R.drawable.image_placeholder_4_3);
        } else {
            ratioFrameLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Event type holding one string, set through the constructor or the setter.
     */
    public static class SetComment {
        private String cmtnum;

        public SetComment(String cmtnum) {
            this.cmtnum = cmtnum;
        }

        public String getCmtnum() {
            return cmtnum;
        }

        public void setCmtnum(String cmtnum) {
            this.cmtnum = cmtnum;
        }
    }


    /**
     * Event posted from showNewsContent with the article's collected flag and its news id; the
     * fields are package-visible and have no setters.
     */
    public static class Fav {
        int collected;
        String newId;

        public Fav(int collected, String newId) {
            this.collected = collected;
            this.newId = newId;
        }

        public int getCollected() {
            return collected;
        }

        public String getNewId() {
            return newId;
        }
    }

    /**
     * Event posted from showNewsContent with the article's thumb, url and title; all three fields
     * have setters.
     */
    public static class SetShare {

        private String thumb;
        private String url;
        private String title;

        public SetShare(String thumb, String url, String title) {
            this.thumb = thumb;
            this.url = url;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
