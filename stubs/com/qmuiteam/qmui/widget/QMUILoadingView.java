// Stand-in for QMUI's QMUILoadingView: only what this app calls, written from its callers.
package com.qmuiteam.qmui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Spinner of twelve spokes that turns while it is shown.
 */
public class QMUILoadingView extends View {

    private static final int LINE_COUNT = 12;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSize;
    private int mStep;
    private ValueAnimator mAnimator;

    public QMUILoadingView(Context context) {
        this(context, null);
    }

    public QMUILoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init((int) (32 * context.getResources().getDisplayMetrics().density), Color.GRAY);
    }

    /**
     * For a given size in pixels and spoke color.
     */
    public QMUILoadingView(Context context, int size, int color) {
        super(context);
        init(size, color);
    }

    private void init(int size, int color) {
        mSize = size;
        mPaint.setColor(color);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(mSize, widthMeasureSpec), resolveSize(mSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float width = size / 12f;
        mPaint.setStrokeWidth(width);
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.rotate(mStep * 360f / LINE_COUNT);
        for (int i = 0; i < LINE_COUNT; i++) {
            // Spokes fade along the circle behind the leading one.
            mPaint.setAlpha(255 * (i + 1) / LINE_COUNT);
            canvas.drawLine(0, -size / 2f + width, 0, -size / 4f, mPaint);
            canvas.rotate(360f / LINE_COUNT);
        }
        canvas.restore();
    }

    /**
     * Private in this stub, whereas the real QMUILoadingView exposes start() and stop() publicly;
     * here they run only from attach, detach and visibility changes.
     */
    private void start() {
        if (mAnimator != null) {
            return;
        }
        mAnimator = ValueAnimator.ofInt(0, LINE_COUNT - 1);
        mAnimator.setDuration(600);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mStep = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    private void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isShown() && isAttachedToWindow()) {
            start();
        } else {
            stop();
        }
    }
}
