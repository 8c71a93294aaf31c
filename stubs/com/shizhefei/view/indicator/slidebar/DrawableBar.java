// Stand-in for the shizhefei indicator library's DrawableBar: only what this app calls, written from its callers.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A drawable at the bottom of the selected tab, at its own size (as wide as the tab when it has
 * no width; nothing shows when it has no height).
 */
public class DrawableBar implements ScrollBar {

    private final View mSlideView;
    private final Drawable mDrawable;

    public DrawableBar(Context context, Drawable drawable) {
        mDrawable = drawable;
        mSlideView = new View(context);
        mSlideView.setBackground(drawable);
    }

    @Override
    public Gravity getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public View getSlideView() {
        return mSlideView;
    }

    @Override
    public int getWidth(int tabWidth) {
        int width = mDrawable.getIntrinsicWidth();
        return width > 0 ? width : tabWidth;
    }

    @Override
    public int getHeight(int tabHeight) {
        return Math.max(0, mDrawable.getIntrinsicHeight());
    }
}
