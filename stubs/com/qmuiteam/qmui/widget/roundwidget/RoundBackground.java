// Part of the stand-in for QMUI's round widgets: shared by them, written from their callers.
package com.qmuiteam.qmui.widget.roundwidget;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * A plain color background whose ends are rounded by half the view's shorter side. Other
 * backgrounds are left as they are.
 */
class RoundBackground extends GradientDrawable {

    static void apply(View view, int width, int height) {
        Drawable background = view.getBackground();
        int radius = Math.min(width, height) / 2;
        if (background instanceof RoundBackground) {
            ((RoundBackground) background).setCornerRadius(radius);
        } else if (background instanceof ColorDrawable) {
            RoundBackground round = new RoundBackground();
            round.setColor(((ColorDrawable) background).getColor());
            round.setCornerRadius(radius);
            view.setBackground(round);
        }
    }
}
