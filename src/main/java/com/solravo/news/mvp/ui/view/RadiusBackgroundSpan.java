package com.solravo.news.mvp.ui.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text in white on a rounded tag of bgColor, with a little space after the tag so the
 * text that follows doesn't touch it. Sizes follow the text size.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private int mBgColor = Color.GRAY;

    public void setBgColor(int bgColor) {
        this.mBgColor = bgColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float padding = paint.getTextSize() / 3;
        return (int) (paint.measureText(text, start, end) + padding * 3);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float padding = paint.getTextSize() / 3;
        float textWidth = paint.measureText(text, start, end);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The tag spans the glyphs' height around the baseline, not the whole line.
        RectF rect = new RectF(x, y + metrics.ascent, x + textWidth + padding * 2, y + metrics.descent);
        float radius = paint.getTextSize() / 4;

        int color = paint.getColor();
        paint.setColor(mBgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(color);
    }
}
