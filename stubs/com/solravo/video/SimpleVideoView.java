// Stand-in for the video player's SimpleVideoView: only what this app calls, written from its
// callers. It shows the cover image and the title; playing only marks it activated.
package com.solravo.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SimpleVideoView extends FrameLayout {
    private final ImageView cover;
    private final TextView title;
    private String url;
    private SimpleVideoCallback callback;
    private int playPosition = -1;
    private String playTag = "";

    public SimpleVideoView(Context context) {
        this(context, null);
    }

    public SimpleVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setVisibility(GONE);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // A tap on the cover starts it, as the play button would.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isActivated()) {
                    startPlayLogic();
                }
            }
        });
    }

    public void setCommonVideoData(String url, String title) {
        this.url = url;
        this.title.setText(title);
        this.title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public void loadCoverImage(String url, int placeholderRes) {
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes).centerCrop())
                .into(cover);
    }

    public void setVideoCallBack(SimpleVideoCallback callback) {
        this.callback = callback;
    }

    /** The list row this view sits in, for SimpleVideoManager.getPlayPosition. */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    /** Marks this view (activated) as the one playing; nothing is decoded or shown. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        setActivated(true);
        SimpleVideoManager.instance().play(this);
        if (callback != null) {
            callback.onStartPrepared(url, title.getText().toString(), this);
        }
    }

    int getPlayPosition() {
        return playPosition;
    }

    String getPlayTag() {
        return playTag;
    }

    void stop() {
        setActivated(false);
    }
}
