// Stand-in for the video player's SimpleVideoCallback: only what this app calls, written from its
// callers.
package com.solravo.video;

/**
 * Player events; subclasses override the ones they need.
 */
public class SimpleVideoCallback {

    /**
     * Playback of url is starting. objects holds the title and the player view.
     */
    public void onStartPrepared(String url, Object... objects) {
    }
}
