// Stand-in for the shizhefei indicator library's LayoutBar: only what this app calls, written from its callers.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A mark inflated from a layout. A fixed width or height in the layout is kept; otherwise the mark
 * is as wide as the tab and as high as its content (or the tab, for match_parent).
 */
public class LayoutBar implements ScrollBar {

    private final View mSlideView;
    private final Gravity mGravity;

    public LayoutBar(Context context, int layoutId, Gravity gravity) {
        // Inflated against a parent so the root keeps its layout size.
        mSlideView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        mGravity = gravity;
    }

    @Override
    public Gravity getGravity() {
        return mGravity;
    }

    @Override
    public View getSlideView() {
        return mSlideView;
    }

    @Override
    public int getWidth(int tabWidth) {
        int width = mSlideView.getLayoutParams().width;
        return width > 0 ? width : tabWidth;
    }

    @Override
    public int getHeight(int tabHeight) {
        int height = mSlideView.getLayoutParams().height;
        if (height > 0) {
            return height;
        }
        if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            return tabHeight;
        }
        mSlideView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return mSlideView.getMeasuredHeight();
    }
}
