// Stand-in for QMUI's QMUISpanTouchFixTextView: only what this app calls, written from its callers.
package com.qmuiteam.qmui.widget.textview;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose clickable spans take taps; with the parent option on, the text itself takes no
 * click or focus, so other taps reach the parent.
 */
public class QMUISpanTouchFixTextView extends TextView {

    private boolean mNeedForceEventToParent;

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovementMethodDefault() {
        setMovementMethod(LinkMovementMethod.getInstance());
        applyForceEventToParent();
    }

    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        mNeedForceEventToParent = needForceEventToParent;
        applyForceEventToParent();
    }

    /**
     * Setting a movement method makes a TextView clickable and focusable again.
     */
    private void applyForceEventToParent() {
        if (mNeedForceEventToParent) {
            setFocusable(false);
            setClickable(false);
            setLongClickable(false);
        }
    }
}
