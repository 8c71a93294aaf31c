// Stand-in for the shizhefei indicator library's OnTransitionTextListener: only what this app calls, written from its callers.
package com.shizhefei.view.indicator.transition;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

/**
 * Colors a TextView tab by whether it is selected.
 */
public class OnTransitionTextListener implements Indicator.OnTransitionListener {

    private int mSelectColor;
    private int mUnSelectColor;

    public OnTransitionTextListener() {
    }

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        mSelectColor = selectColor;
        mUnSelectColor = unSelectColor;
        return this;
    }

    public OnTransitionTextListener setColorId(Context context, int selectColorId, int unSelectColorId) {
        return setColor(ContextCompat.getColor(context, selectColorId), ContextCompat.getColor(context, unSelectColorId));
    }

    @Override
    public void onSelectedChanged(View tabView, int position, boolean selected) {
        if (tabView instanceof TextView) {
            ((TextView) tabView).setTextColor(selected ? mSelectColor : mUnSelectColor);
        }
    }
}
