/*
 * Wraps an audio player widget, inflated from a layout resource, inside a FrameLayout and forwards
 * cover, data and playback calls to it. Every constructor chains down to the four-argument one,
 * which inflates the layout and looks up the player by id, so the player reference is set before
 * any public method can run.
 */
package com.solravo.audio;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.solravo.video.R;

public class SimpleAudioView extends FrameLayout {
    /**
     * Set once in getAudio and used by each forwarding method below.
     */
    private SimpleAudioPlayer mSimpleAudioPlayer;


    public SimpleAudioView(@NonNull Context context) {
        // Null attributes mean the layout defaults apply.
        this(context, null);
    }

    public SimpleAudioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 如果某些属性在style中，而XML中没有直接引用则需重写此构造方法
     *
     * @param context
     * @param attrs
     * @param defStyleAttr 默认样式
     */
    public SimpleAudioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * 只有在API大于21时才具备此构造方法，所以在使用前必须首先进行版本判断
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     * @param defStyleRes
     */
    public SimpleAudioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Runs after super so the children are attached to a fully constructed view.
        getAudio();
    }

    private void getAudio() {
        // Passing this as the root attaches the inflated views as children of this FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.audio_layout, this);
        // Must follow the inflate call, because the player is found among the children just
        // inflated.
        mSimpleAudioPlayer = this.findViewById(R.id.audio_player);
    }

    /**
     * 描述：设置视频的封面图
     *
     * @param url
     * @param resourceId 默认占位图
     */
    public void loadCoverImage(String url, int resourceId) {
        mSimpleAudioPlayer.loadCoverImage(url, resourceId);
    }


    /**
     * Passes the url and title to the player unchanged.
     */
    public void setCommonVideoData(String url, String title) {
        mSimpleAudioPlayer.setCommonVideoData(url, title);
    }

    public void startPlayLogic() {
        mSimpleAudioPlayer.startPlayLogic();
    }
}
