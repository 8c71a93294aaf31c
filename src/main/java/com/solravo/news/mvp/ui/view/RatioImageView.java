package com.solravo.news.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose height follows its width: mAspectRatio is width over height, so 2 gives a view
 * half as tall as it is wide. A ratio of 0 or less leaves the usual measuring.
 */
public class RatioImageView extends ImageView {

    private float mAspectRatio;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getmAspectRatio() {
        return mAspectRatio;
    }

    public void setmAspectRatio(float mAspectRatio) {
        if (this.mAspectRatio != mAspectRatio) {
            this.mAspectRatio = mAspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mAspectRatio > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width / mAspectRatio));
        }
    }
}
