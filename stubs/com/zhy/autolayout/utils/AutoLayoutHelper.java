// Stand-in for AutoLayout's AutoLayoutHelper: only what this app calls, written from its callers.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoFrameLayout;

/**
 * Scales children's px sizes by this screen over the design screen, given in the manifest as
 * meta-data design_width and design_height. Without them nothing is scaled.
 */
public class AutoLayoutHelper {

    private static int sDesignWidth = -1;
    private static int sDesignHeight = -1;

    private final ViewGroup mHost;

    public AutoLayoutHelper(ViewGroup host) {
        mHost = host;
    }

    public void adjustChildren() {
        readDesignSize(mHost.getContext());
        DisplayMetrics metrics = mHost.getResources().getDisplayMetrics();
        for (int i = 0; i < mHost.getChildCount(); i++) {
            View child = mHost.getChildAt(i);
            if (!(child.getLayoutParams() instanceof AutoFrameLayout.LayoutParams)) {
                continue;
            }
            AutoFrameLayout.LayoutParams lp = (AutoFrameLayout.LayoutParams) child.getLayoutParams();
            if (lp.getDesignWidth() > 0 && sDesignWidth > 0) {
                lp.width = Math.round(lp.getDesignWidth() * (float) metrics.widthPixels / sDesignWidth);
            }
            if (lp.getDesignHeight() > 0 && sDesignHeight > 0) {
                lp.height = Math.round(lp.getDesignHeight() * (float) metrics.heightPixels / sDesignHeight);
            }
        }
    }

    private static void readDesignSize(Context context) {
        if (sDesignWidth != -1) {
            return;
        }
        sDesignWidth = 0;
        sDesignHeight = 0;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                sDesignWidth = metaData.getInt("design_width", 0);
                sDesignHeight = metaData.getInt("design_height", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no design size: children keep their sizes
        }
    }
}
