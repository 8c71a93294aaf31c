/*
 * Binds a mixed news feed to a RecyclerView, one layout per view type, by switching on each row's
 * type in convert. Most article-style types fill a title, an image and a shared footer through
 * setBottom, and when a search key is set they colour matching title characters. The ad grid, the
 * city carousel and the header block are not built from the row's own item but from the lists held
 * in ad, tlnewsBeans and zyz_header. Those lists, the city name and the search key must be set
 * through their setters before the matching rows are bound, because convert reads these fields at
 * bind time.
 */
package com.solravo.news.mvp.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.audio.SimpleAudioView;
import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.commonsdk.utils.Utils;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity.News;
import com.solravo.news.mvp.ui.view.NewsCarouselDividerItemDecoration;
import com.solravo.news.utils.FuncNav;
import com.solravo.video.SimpleVideoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.mob.MobSDK;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private DecimalFormat hitsFormat = new DecimalFormat("#.0");
    //一张图
    public static final int NEWS_LIST_ONE = 0;
    //热门新闻分割标题
    public static final int NEWS_LIST_HOT_NEWS_SPLIT = 1;
    //活动
    public static final int NEWS_LIST_ACTIVITY = 2;
    //大图
    public static final int NEWS_LIST_BIG_IMG = 3;
    //三图
    public static final int NEWS_LIST_THREE_IMG = 4;
    //广告
    public static final int NEWS_LIST_AD = 5;
    //直播
    public static final int NEWS_LIST_LIVE = 7;
    //音频
    public static final int NEWS_LIST_AUDIO = 8;
    //同城
    public static final int NEWS_LIST_TL = 9;
    //横幅
    public static final int NEWS_LIST_BANNER = 10;
    /**
     * Row type whose content comes entirely from the first four entries of zyz_header, not from
     * the row item.
     */
    public static final int ZYZ_HEADER = 11;

//关注数据
public static final int FOLLOW_DATA = 13;
    /**
     * Entries shown in the grid of a NEWS_LIST_AD row; the grid adapter and its click handler both
     * index into this list.
     */
    private List<News> ad = new ArrayList<>();
    /**
     * Source for the ZYZ_HEADER row, which reads indexes 0 to 3, so it needs at least four entries
     * or get throws IndexOutOfBoundsException.
     */
    private List<News> zyz_header = new ArrayList<>();
    private int[] adIds = new int[0];

    /**
     * Fetched from the app component on the first bind and reused for every later load.
     */
    ImageLoader imageLoader;

    /**
     * Shared play tag given to every inline video view in big-image rows.
     */
    public static final String VIDEO_PLAY_TAG = "news_list_video";

    /**
     * Entries for the horizontal carousel in a NEWS_LIST_TL row; the carousel's click handler
     * looks entries up here by position.
     */
    private List<News> tlnewsBeans = new ArrayList<>();

    /**
     * Maps each view type to its layout. NEWS_LIST_HOT_NEWS_SPLIT has a layout but no case in
     * convert, so that row shows the layout as inflated.
     */
    public NewsListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(NEWS_LIST_ONE, R.layout.news_list_item_one_img);
        addItemType(NEWS_LIST_HOT_NEWS_SPLIT, R.layout.news_list_item_hot_news_split);
        addItemType(NEWS_LIST_ACTIVITY, R.layout.news_list_activity_item);
        addItemType(NEWS_LIST_THREE_IMG, R.layout.news_list_item_three_img);
        addItemType(NEWS_LIST_BIG_IMG, R.layout.news_list_item_big_img);
        addItemType(NEWS_LIST_AD, R.layout.news_list_item_ad);
        addItemType(NEWS_LIST_LIVE, R.layout.news_list_item_live);
        addItemType(NEWS_LIST_AUDIO, R.layout.news_list_item_audio);
        addItemType(NEWS_LIST_TL, R.layout.news_list_item_tl);
        addItemType(NEWS_LIST_BANNER, R.layout.news_list_item_banner);
        addItemType(ZYZ_HEADER, R.layout.news_gy_header);
    }

    public String getCityname() {
        return cityname;
    }

    /**
     * Text shown as the heading of a NEWS_LIST_TL row, read when that row is bound.
     */
    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    private String cityname;

    public List<News> getAd() {
        return ad;
    }

    /**
     * Stores the list by reference, so the next AD row bind and later clicks in that grid see
     * whatever this list holds then.
     */
    public void setAd(List<News> ad) {
        this.ad = ad;
    }

    public List<News> getZyz_header() {
        return zyz_header;
    }

    /**
     * Stores the list used by the ZYZ_HEADER row; it must hold at least four entries before that
     * row binds.
     */
    public void setZyz_header(List<News> zyz_header) {
        this.zyz_header = zyz_header;
    }

    /**
     * Picks the branch from the holder's view type; branches for article types cast the item to
     * News and write every view they touch, so recycled holders are overwritten rather than
     * cleared.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The loader is obtained here rather than in the constructor because it is reached through
        // mContext.
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }

        // One decoration instance is kept so the TL row can remove and re-add the same object on
        // each bind instead of stacking new dividers.
        if (newsCarouselDividerItemDecoration == null) {
            newsCarouselDividerItemDecoration = new NewsCarouselDividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, R.drawable.news_list_block_window_divider);
        }

        switch (helper.getItemViewType()) {
            case NEWS_LIST_ONE: {

                // These types expect a News item; any other MultiItemEntity under this type fails
                // the cast with ClassCastException.
                News newsListResponse = (News) item;
                // With a search key set, the title is wrapped in a span builder; with no key it is
                // set as plain text.
                if (!TextUtils.isEmpty(searchKey)) {
                    String title = newsListResponse.getNewsTitle();
                    if (title != null) {
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(title);

                        // Each key character colours only its first occurrence in the title. For
                        // key "ab" and title "cabab", index 1 ('a') and index 2 ('b') are
                        // coloured; a repeated key character colours the same index again.
                        for (int i = 0; i < searchKey.length(); i++) {
                            char keyChar = searchKey.charAt(i);
                            int position = title.indexOf(keyChar);
                            if (position != -1) {
                                stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getRecyclerView().getContext(), R.color.search_key_color)), position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        helper.setText(R.id.news_item_one_img_title, stringBuilder);
                    }
                } else {
                    helper.setText(R.id.news_item_one_img_title, newsListResponse.getNewsTitle());
                }

                // The cover is loaded and shown only for a non-empty URL; otherwise the image view
                // is hidden.
                if (!TextUtils.isEmpty(newsListResponse.getNewsImg())) {
                    imageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(newsListResponse.getNewsImg())
                            .isCropCenter(true)
                            .placeholder(R.drawable.image_placeholder_4_3)
                            .errorPic(R.drawable.image_placeholder_4_3)
                            .imageView(helper.<ImageView>getView(R.id.news_item_icon))
                            .build());
                    helper.setVisible(R.id.news_item_icon, true);
                } else {
                    helper.setVisible(R.id.news_item_icon, false);
                }


                // Read items use a different title colour from unread ones; both branches set a
                // colour, so a recycled holder never keeps the old one.
                if (newsListResponse.isHasRead()) {
                    helper.setTextColor(R.id.news_item_one_img_title, ContextCompat.getColor(getRecyclerView().getContext(), R.color.news_list_item_isread_new));
                } else {
                    helper.setTextColor(R.id.news_item_one_img_title, ContextCompat.getColor(getRecyclerView().getContext(), R.color.news_list_item_noread));
                }

                // Fills the shared footer: tag, source, time and view count.
                setBottom(newsListResponse, helper);

                break;
            }
            // Activity rows bind only an image and no title or footer.
            case NEWS_LIST_ACTIVITY: {
                News newsListResponse = (News) item;
                if (!TextUtils.isEmpty(newsListResponse.getNewsImg())) {
                    imageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(newsListResponse.getNewsImg())
                            .isCropCenter(true)
                            .placeholder(R.drawable.image_placeholder_4_3)
                            .errorPic(R.drawable.image_placeholder_4_3)
                            .imageView(helper.<ImageView>getView(R.id.news_list_activity_item_img))
                            .build());

                    helper.setVisible(R.id.news_list_activity_item_img, true);
                } else {
                    // INVISIBLE keeps the image's space in the layout, unlike GONE.
                    helper.getView(R.id.news_list_activity_item_img).setVisibility(View.INVISIBLE);
                }

                break;
            }
            case NEWS_LIST_THREE_IMG: {

                // Same title handling as the one-image type, but written to this layout's title
                // view.
                News newsListResponse = (News) item;

                if (!TextUtils.isEmpty(searchKey)) {
                    String title = newsListResponse.getNewsTitle();
                    if (title != null) {
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(title);

                        for (int i = 0; i < searchKey.length(); i++) {
                            char keyChar = searchKey.charAt(i);
                            int position = title.indexOf(keyChar);
                            if (position != -1) {
                                stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getRecyclerView().getContext(), R.color.search_key_color)), position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        helper.setText(R.id.news_list_item_three_img_title, stringBuilder);
                    }
                } else {
                    helper.setText(R.id.news_list_item_three_img_title, newsListResponse.getNewsTitle());
                }

                // The three image slots map to pics indexes 0, 1 and 2.
                ImageView imageView1 = helper.getView(R.id.news_list_item_three_img_icon1);
                ImageView imageView2 = helper.getView(R.id.news_list_item_three_img_icon2);
                ImageView imageView3 = helper.getView(R.id.news_list_item_three_img_icon3);
                // A non-null pics list must hold at least three entries, since all three indexes
                // are read; a slot whose URL is empty gets no load call.
                if (newsListResponse.getPics() != null && !TextUtils.isEmpty(newsListResponse.getPics().get(0)))
                    imageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(newsListResponse.getPics().get(0))
                            .isCropCenter(true)
                            .placeholder(R.drawable.image_placeholder_4_3)
                            .errorPic(R.drawable.image_placeholder_4_3)
                            .imageView(imageView1)
                            .build());

                if (newsListResponse.getPics() != null && !TextUtils.isEmpty(newsListResponse.getPics().get(1)))
                    imageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(newsListResponse.getPics().get(1))
                            .isCropCenter(true)
                            .placeholder(R.drawable.image_placeholder_4_3)
                            .errorPic(R.drawable.image_placeholder_4_3)
                            .imageView(imageView2)
                            .build());

                if (newsListResponse.getPics() != null && !TextUtils.isEmpty(newsListResponse.getPics().get(2)))
                    imageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(newsListResponse.getPics().get(2))
                            .isCropCenter(true)
                            .placeholder(R.drawable.image_placeholder_4_3)
                            .errorPic(R.drawable.image_placeholder_4_3)
                            .imageView(imageView3)
                            .build());

                // Same read and unread colouring as the other article types.
                if (newsListResponse.isHasRead()) {
                    helper.setTextColor(R.id.news_list_item_three_img_title, ContextCompat.getColor(getRecyclerView().getContext(), R.color.news_list_item_isread_new));
                } else {
                    helper.setTextColor(R.id.news_list_item_three_img_title, ContextCompat.getColor(getRecyclerView().getContext(), R.color.news_list_item_noread));
                }

                setBottom(newsListResponse, helper);
                break;
            }
            // Big-image rows show either an inline video or a static cover taken from show_window.
            case NEWS_LIST_BIG_IMG: {

                News newsListResponse = (News) item;
                if (!TextUtils.isEmpty(searchKey)) {
                    String title = newsListResponse.getNewsTitle();
                    if (title != null) {
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(title);

                        for (int i = 0; i < searchKey.length(); i++) {
                            char keyChar = searchKey.charAt(i);
                            int position = title.indexOf(keyChar);
                            if (position != -1) {
                                stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getRecyclerView().getContext(), R.color.search_key_color)), position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        helper.setText(R.id.news_list_item_big_img_title, stringBuilder);
                    }
                } else {
                    helper.setText(R.id.news_list_item_big_img_title, newsListResponse.getNewsTitle());
                }

                if (newsListResponse.isHasRead()) {
                    helper.setTextColor(R.id.news_list_item_big_img_title, ContextCompat.getColor(getRecyclerView().getContext(), R.color.news_list_item_isread_new));
                } else {
                    helper.setTextColor(R.id.news_list_item_big_img_title, ContextCompat.getColor(getRecyclerView().getContext(), R.color.news_list_item_noread));
                }


                // The inline video is used only when vurl is non-empty and is_window_video is
                // exactly "1"; any other value falls back to the static cover.
                SimpleVideoView simpleVideoView = helper.getView(R.id.news_list_videoview);

                if (!TextUtils.isEmpty(newsListResponse.getVurl()) && "1".equals(newsListResponse.getIs_window_video())) {
                    simpleVideoView.setVisibility(View.VISIBLE);
                    // The video view gets this row's adapter position, the shared VIDEO_PLAY_TAG,
                    // the video URL and the cover from show_window.
                    simpleVideoView.setPlayPosition(helper.getAdapterPosition());
                    simpleVideoView.setPlayTag(VIDEO_PLAY_TAG);
                    simpleVideoView.setCommonVideoData(newsListResponse.getVurl(), "");
                    simpleVideoView.loadCoverImage(newsListResponse.getShow_window(), R.drawable.image_placeholder_4_3);
                } else {
                    // With no video, the player is removed from layout, and the cover image is
                    // shown only when show_window is non-empty.
                    simpleVideoView.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(newsListResponse.getShow_window())) {
                        helper.setVisible(R.id.news_list_item_big_imageview, false);
                    } else {
                        helper.setVisible(R.id.news_list_item_big_imageview, true);
                        imageLoader.loadImage(mContext, ImageConfigImpl
                                .builder()
                                .url(newsListResponse.getShow_window())
                                .isCenterCrop(true)
                                .placeholder(R.drawable.image_placeholder_4_3)
                                .errorPic(R.drawable.image_placeholder_4_3)
                                .imageView(helper.<ImageView>getView(R.id.news_list_item_big_imageview))
                                .build());
                    }

                }

                setBottom(newsListResponse, helper);

                break;
            }
            // A new grid adapter is built on every bind over the ad field; the row's own item is
            // not read.
            case NEWS_LIST_AD: {
                        RecyclerView rv = helper.getView(R.id.news_list_ad_gv);
                        BaseQuickAdapter<News, BaseViewHolder> adapter = new BaseQuickAdapter<News, BaseViewHolder>(R.layout.item_news_list_ad, ad) {
                            @Override
                            protected void convert(BaseViewHolder helper, News item) {
                                // Grid cells use getTitle, not getNewsTitle as the article rows
                                // do.
                                helper.setText(R.id.item_service_text, item.getTitle());
                                if (!TextUtils.isEmpty(item.getNewsImg())) {
                                    imageLoader.loadImage(mContext, CommonImageConfigImpl
                                            .builder()
                                            .url(item.getNewsImg())
                                            .isCropCenter(true)
                                            .placeholder(R.drawable.image_placeholder_4_3)
                                            .errorPic(R.drawable.image_placeholder_4_3)
                                            .imageView(helper.<ImageView>getView(R.id.item_service_iv))
                                            .build());

                                    helper.setVisible(R.id.item_service_iv, true);
                                } else {
                                    helper.getView(R.id.item_service_iv).setVisibility(View.INVISIBLE);
                                }

                            }
                        };
                       // 5 or more than 8 entries use five columns, otherwise four
                       rv.setLayoutManager(new GridLayoutManager(MobSDK.getContext(), ad.size()==5||ad.size()>8 ? 5 : 4));

                        // With 5 entries the grid has 5 columns, with 6 to 8 it has 4, and with 9
                        // or more it has 5.
                        rv.setAdapter(adapter);
                        // Clicking a cell navigates with the ad entry at that position, using the
                        // MobSDK context.
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                FuncNav.nav(ad.get(position), MobSDK.getContext());
                            }
                        });
                break;
            }
            // Live rows show a cover, a title, a status badge, a participant count and a short
            // date.
            case NEWS_LIST_LIVE: {

                News newsListResponse = (News) item;
                if (!TextUtils.isEmpty(newsListResponse.getNewsImg())) {
                    imageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(newsListResponse.getNewsImg())
                            .isCropCenter(true)
                            .placeholder(R.drawable.image_placeholder_4_3)
                            .errorPic(R.drawable.image_placeholder_4_3)
                            .imageView(helper.<ImageView>getView(R.id.sdv_live))
                            .build());
                    helper.setVisible(R.id.sdv_live, true);
                } else {
                    helper.getView(R.id.sdv_live).setVisibility(View.INVISIBLE);
                }
                helper.setText(R.id.tv_title, newsListResponse.getNewsTitle());
                // When video_status is 0, livestatus picks the badge: 0 means preparation, 1 means
                // in progress, anything else means playback. Any non-zero video_status always
                // shows the playback badge.
                if (newsListResponse.getVideo_status() == 0) {
                    if (newsListResponse.getLivestatus() == 0) {
                        helper.setImageResource(R.id.iv_live_status, R.drawable.iv_live_status_preparation);
                    } else if (newsListResponse.getLivestatus() == 1) {
                        helper.setImageResource(R.id.iv_live_status, R.drawable.iv_live_status_ing);
                    } else {
                        helper.setImageResource(R.id.iv_live_status, R.drawable.iv_live_status_playback);
                    }
                } else {
                    helper.setImageResource(R.id.iv_live_status, R.drawable.iv_live_status_playback);
                }
                // The hit count is shown with the "人参与" suffix only when it is non-empty.
                if (!TextUtils.isEmpty(newsListResponse.getHits())) {
                    helper.setText(R.id.tv_live_peoples, newsListResponse.getHits() + "人参与");
                    helper.setVisible(R.id.tv_live_peoples, true);
                } else {
                    helper.setVisible(R.id.tv_live_peoples, false);
                }
                // For the yyyy-MM-dd HH:mm shape parsed in setBottom, characters 5 to 9 are the
                // "MM-dd" part; a shorter addTime is shown as it is.
                String addTime = newsListResponse.getAddTime();
                helper.setText(R.id.tv_live_time, addTime != null && addTime.length() >= 10 ? addTime.substring(5, 10) : addTime);

                break;
            }
            // Audio rows pass the audio URL and the title to the player view.
            case NEWS_LIST_AUDIO: {
                News newsListResponse = (News) item;

                SimpleAudioView simpleAudioView = helper.getView(R.id.nlvv_audio);
                simpleAudioView.setCommonVideoData(newsListResponse.getAudio_url(), newsListResponse.getNewsTitle());

                // The divider and the description are shown or hidden together, depending on
                // whether there is a description.
                if (!TextUtils.isEmpty(newsListResponse.getDescription())) {
                    helper.setVisible(R.id.v_divider, true);
                    helper.setText(R.id.tv_description, newsListResponse.getDescription());
                    helper.setVisible(R.id.tv_description, true);
                } else {
                    helper.setVisible(R.id.tv_description, false);
                    helper.setVisible(R.id.v_divider, false);
                }

                setBottom(newsListResponse, helper);

                break;
            }
            // The carousel row is rebuilt on every bind from cityname and tlnewsBeans rather than
            // from the row item.
            case NEWS_LIST_TL: {
                helper.setText(R.id.carousel_item_text, getCityname());
                RecyclerView rvNewsCity = helper.getView(R.id.rv_tl);
                rvNewsCity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // A new carousel adapter replaces the field each time, so the click handler below
                // always notifies the most recent one.
                newsCarouselAdapter = new NewsCarouselAdapter(getTlnewsBeans());
                // Removing before adding keeps a single copy of the shared decoration on the
                // nested list when this row binds again.
                rvNewsCity.removeItemDecoration(newsCarouselDividerItemDecoration);
                rvNewsCity.addItemDecoration(newsCarouselDividerItemDecoration);
                newsCarouselAdapter.bindToRecyclerView(rvNewsCity);
                newsCarouselAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // BRVAH's click position excludes headers, so the notify call adds the
                        // header count back to reach the adapter position of the clicked entry
                        // after it is marked read.
                        News newsListResponse = getTlnewsBeans().get(position);

                        FuncNav.nav(newsListResponse, MobSDK.getContext());
                        newsListResponse.setHasRead(true);
                        newsCarouselAdapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    }
                });

                // The holder is kept out of the recycle pool, so its nested carousel is not handed
                // to another row.
                helper.setIsRecyclable(false);
                break;
            }
            // Banner rows show one image plus the shared footer.
            case NEWS_LIST_BANNER: {

                News newsListResponse = (News) item;
                if (!TextUtils.isEmpty(newsListResponse.getNewsImg())) {
                    imageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(newsListResponse.getNewsImg())
                            .isCropCenter(true)
                            .placeholder(R.drawable.image_placeholder_4_3)
                            .errorPic(R.drawable.image_placeholder_4_3)
                            .imageView(helper.<ImageView>getView(R.id.riv_banner))
                            .build());
                    helper.setVisible(R.id.riv_banner, true);
                } else {
                    helper.getView(R.id.riv_banner).setVisibility(View.INVISIBLE);
                }

                setBottom(newsListResponse, helper);

                break;
            }
            // Four fixed tiles are filled from zyz_header indexes 0 to 3, each with an image (when
            // its URL is non-empty) and a title.
            case ZYZ_HEADER: {

                if (!TextUtils.isEmpty(getZyz_header().get(0).getNewsImg())) {
                    imageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(getZyz_header().get(0).getNewsImg())
                            .isCropCenter(true)
                            .placeholder(R.drawable.image_placeholder_4_3)
                            .errorPic(R.drawable.image_placeholder_4_3)
                            .imageView(helper.<ImageView>getView(R.id.iv_one))
                            .build());
                    helper.setVisible(R.id.iv_one, true);
                } else {
                    helper.getView(R.id.iv_one).setVisibility(View.INVISIBLE);
                }

                helper.setText(R.id.tv_one, getZyz_header().get(0).getNewsTitle());
                // The four tile clicks are not handled here; they are delivered through the
                // adapter's item child click listener by view id.
                helper.addOnClickListener(R.id.ll_one);

                helper.addOnClickListener(R.id.ll_two);
                helper.addOnClickListener(R.id.ll_three);
                helper.addOnClickListener(R.id.ll_four);

                if (!TextUtils.isEmpty(getZyz_header().get(1).getNewsImg())) {
                    imageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(getZyz_header().get(1).getNewsImg())
                            .isCropCenter(true)
                            .placeholder(R.drawable.image_placeholder_4_3)
                            .errorPic(R.drawable.image_placeholder_4_3)
                            .imageView(helper.<ImageView>getView(R.id.iv_two))
                            .build());
                    helper.setVisible(R.id.iv_two, true);
                } else {
                    helper.getView(R.id.iv_two).setVisibility(View.INVISIBLE);
                }
                helper.setText(R.id.tv_two, getZyz_header().get(1).getNewsTitle());

                if (!TextUtils.isEmpty(getZyz_header().get(2).getNewsImg())) {
                    imageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(getZyz_header().get(2).getNewsImg())
                            .isCropCenter(true)
                            .placeholder(R.drawable.image_placeholder_4_3)
                            .errorPic(R.drawable.image_placeholder_4_3)
                            .imageView(helper.<ImageView>getView(R.id.iv_three))
                            .build());
                    helper.setVisible(R.id.iv_three, true);
                } else {
                    helper.getView(R.id.iv_three).setVisibility(View.INVISIBLE);
                }
                helper.setText(R.id.tv_three, getZyz_header().get(2).getNewsTitle());

                if (!TextUtils.isEmpty(getZyz_header().get(3).getNewsImg())) {
                    imageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(getZyz_header().get(3).getNewsImg())
                            .isCropCenter(true)
                            .placeholder(R.drawable.image_placeholder_4_3)
                            .errorPic(R.drawable.image_placeholder_4_3)
                            .imageView(helper.<ImageView>getView(R.id.iv_four))
                            .build());
                    helper.setVisible(R.id.iv_four, true);
                } else {
                    helper.getView(R.id.iv_four).setVisibility(View.INVISIBLE);
                }
                helper.setText(R.id.tv_four, getZyz_header().get(3).getNewsTitle());
                break;


            }
        }
    }

    /**
     * Created on first bind in convert and shared by every TL row.
     */
    private NewsCarouselDividerItemDecoration newsCarouselDividerItemDecoration;

    public List<News> getTlnewsBeans() {
        return tlnewsBeans;
    }

    public void setTlnewsBeans(List<News> tlnewsBeans) {
        this.tlnewsBeans = tlnewsBeans;
    }

    /**
     * Holds the carousel adapter from the latest TL bind.
     */
    private NewsCarouselAdapter newsCarouselAdapter;

    private RecyclerView recyclerView;

    /**
     * Fills the footer used by the one-image, three-image, big-image, audio and banner layouts.
     */
    private void setBottom(News newsListResponse, BaseViewHolder helper) {

        // The icon field is shown as text, and that view is visible only when the text is
        // non-empty.
        if (!(TextUtils.isEmpty(newsListResponse.getIcon()))) {
            helper.setVisible(R.id.tv_foot_icon, true);
            helper.setText(R.id.tv_foot_icon, newsListResponse.getIcon());
        } else {
            helper.setVisible(R.id.tv_foot_icon, false);
        }


        // The source and time views are each visible only when their values are non-empty; the
        // source text is set either way.
        if (TextUtils.isEmpty(newsListResponse.getNewsSource())) {
            helper.setVisible(R.id.news_list_item_src, false);
        } else {
            helper.setVisible(R.id.news_list_item_src, true);
        }

        if (TextUtils.isEmpty(newsListResponse.getAddTime())) {
            helper.setVisible(R.id.news_list_item_time, false);
        } else {
            helper.setVisible(R.id.news_list_item_time, true);
        }

        helper.setText(R.id.news_list_item_src, newsListResponse.getNewsSource());

        // addTime is parsed with the "yyyy-MM-dd HH:mm" pattern and shown as whatever
        // Utils.getMomentTime returns for it.
        if (!TextUtils.isEmpty(newsListResponse.getAddTime())) {
            helper.setText(R.id.news_list_item_time, Utils.getMomentTime(newsListResponse.getAddTime(), "yyyy-MM-dd HH:mm"));
        }

        // The separate view-count view is always hidden; the count appears in the comment view
        // instead.
        helper.setVisible(R.id.news_list_item_view, false);
        String hits = newsListResponse.getViews();
        if (hits != null) {
            // Counts longer than four characters are capped for display: "12345" becomes "9999+",
            // while "850" stays as it is.
            if (hits.length() > 4) {
                hits = "9999+";
            }
        }
        // The count view is visible only for a non-empty count; its text is the count followed by
        // "阅读量".
        if (TextUtils.isEmpty(hits)) {
            helper.setVisible(R.id.news_list_item_comment, false);
        } else {
            helper.setVisible(R.id.news_list_item_comment, true);

        }

        helper.setText(R.id.news_list_item_comment, hits + "阅读量");

    }


    /**
     * Null or empty turns title highlighting off.
     */
    private String searchKey;

    /**
     * Takes effect only for rows bound after the call, because nothing is refreshed here.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
