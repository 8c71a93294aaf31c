// Stand-in for QMUI's QMUIBottomSheet: only what this app calls, written from its callers.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog along the bottom edge, the full screen width.
 */
public class QMUIBottomSheet extends Dialog {

    private View mContentView;

    public QMUIBottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setContentView(int layoutResID) {
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        // The window itself is see-through.
        if (view.getBackground() == null) {
            view.setBackgroundColor(Color.WHITE);
        }
        mContentView = view;
        super.setContentView(view);
    }

    public View getContentView() {
        return mContentView;
    }
}
