// Stand-in for Umeng's MobclickAgent: only what this app calls, written from its callers.
// It records no analytics.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private MobclickAgent() {
    }

    /** Called before the app kills its own process; there is nothing to save here. */
    public static void onKillProcess(Context context) {
    }
}
