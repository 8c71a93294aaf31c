// Stand-in for QMUI's QMUIDisplayHelper: only what this app calls, written from its callers.
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class QMUIDisplayHelper {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Hides the status bar for this activity's window.
     */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
