// Stand-in for MobSDK's MobSDK (the share SDK's entry): only what this app calls, written from its
// callers. It shares nothing; it only hands out the application context.
package com.mob;

import android.content.Context;

/**
 * getContext() answers the running application from app start, before any init call, as the SDK's
 * own start-up hook would.
 */
public class MobSDK {
    private MobSDK() {
    }

    public static Context getContext() {
        try {
            // The process's Application, which the framework holds from the moment it is created.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }

    /** The user's answer to the privacy policy; nothing here waits for it. callback may be null. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
