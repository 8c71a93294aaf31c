// Stand-in for AutoLayout's AutoFrameLayout: only what this app calls, written from its callers.
package com.zhy.autolayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.zhy.autolayout.utils.AutoLayoutHelper;

/**
 * FrameLayout whose children's sizes written in px are scaled from the design screen to this one.
 */
public class AutoFrameLayout extends FrameLayout {

    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoFrameLayout(Context context) {
        super(context);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isInEditMode()) {
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Keeps the width and height the layout gave in px (design px), or -1.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {

        private int mDesignWidth = -1;
        private int mDesignHeight = -1;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Kept in ascending id order, as obtainStyledAttributes needs.
            TypedArray a = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.layout_width, android.R.attr.layout_height});
            mDesignWidth = readPx(a.peekValue(0));
            mDesignHeight = readPx(a.peekValue(1));
            a.recycle();
        }

        private static int readPx(TypedValue value) {
            if (value != null && value.type == TypedValue.TYPE_DIMENSION
                    && value.getComplexUnit() == TypedValue.COMPLEX_UNIT_PX) {
                return (int) TypedValue.complexToFloat(value.data);
            }
            return -1;
        }

        public int getDesignWidth() {
            return mDesignWidth;
        }

        public int getDesignHeight() {
            return mDesignHeight;
        }
    }
}
