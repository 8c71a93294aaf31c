// Stand-in for the shizhefei indicator library's ScrollBar: only what this app calls, written from its callers.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

/**
 * The mark drawn at the selected tab.
 */
public interface ScrollBar {

    enum Gravity {
        TOP, BOTTOM
    }

    Gravity getGravity();

    /**
     * The view drawn as the mark; it is not attached anywhere.
     */
    View getSlideView();

    int getWidth(int tabWidth);

    int getHeight(int tabHeight);
}
