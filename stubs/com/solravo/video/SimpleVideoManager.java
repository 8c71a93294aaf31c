// Stand-in for the video player's SimpleVideoManager: only what this app calls, written from its
// callers. No video plays; it keeps which view is marked playing, at which list position and tag.
package com.solravo.video;

import android.app.Activity;

public class SimpleVideoManager {
    private static final SimpleVideoManager INSTANCE = new SimpleVideoManager();

    private SimpleVideoView current;
    private int playPosition = -1;
    private String playTag = "";

    private SimpleVideoManager() {
    }

    public static SimpleVideoManager instance() {
        return INSTANCE;
    }

    /** The list position of the playing view, -1 when nothing plays. */
    public synchronized int getPlayPosition() {
        return playPosition;
    }

    /** The tag of the playing view, "" when nothing plays. */
    public synchronized String getPlayTag() {
        return playTag;
    }

    /** Nothing really plays, so there is nothing to resume. */
    public static void onResume() {
    }

    /** Nothing really plays, so there is nothing to pause; the view stays marked playing. */
    public static void onPause() {
    }

    public static void releaseAllVideos() {
        SimpleVideoView view;
        synchronized (INSTANCE) {
            view = INSTANCE.current;
            INSTANCE.current = null;
            INSTANCE.playPosition = -1;
            INSTANCE.playTag = "";
        }
        if (view != null) {
            view.stop();
        }
    }

    /** There is no full-screen player here. */
    public static boolean isFullState(Activity activity) {
        return false;
    }

    /** view starts playing; the one playing before stops. */
    synchronized void play(SimpleVideoView view) {
        if (current != null && current != view) {
            current.stop();
        }
        current = view;
        playPosition = view.getPlayPosition();
        playTag = view.getPlayTag();
    }
}
