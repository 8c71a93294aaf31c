// Stand-in for the audio player's SimpleAudioPlayer: only what this app calls, written from its
// callers (SimpleAudioView). It shows the cover image and the title; playing only marks it
// activated.
package com.solravo.audio;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SimpleAudioPlayer extends FrameLayout {
    private final ImageView cover;
    private final TextView title;
    private String url;

    public SimpleAudioPlayer(Context context) {
        this(context, null);
    }

    public SimpleAudioPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleAudioPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setVisibility(GONE);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void loadCoverImage(String url, int placeholderRes) {
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes).centerCrop())
                .into(cover);
    }

    public void setCommonVideoData(String url, String title) {
        this.url = url;
        this.title.setText(title);
        this.title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    /** Marks it playing (activated) when it has a url; nothing is decoded or heard. */
    public void startPlayLogic() {
        setActivated(!TextUtils.isEmpty(url));
    }
}
