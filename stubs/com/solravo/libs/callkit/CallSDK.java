// Stand-in for the call SDK's CallSDK (video calls): only what this app calls, written from its
// callers. It places and takes no calls; it only keeps who is signed in.
package com.solravo.libs.callkit;

import android.app.Application;
import android.content.Intent;

public class CallSDK {
    // Set on an intent that a call notification opens the app with.
    private static final String EXTRA_FROM_VOIP = "from_voip";

    private static Application application;
    private static String userId;
    private static String userName;
    private static String userAvatar;

    private CallSDK() {
    }

    public static synchronized void init(Application app) {
        application = app;
    }

    public static synchronized void login(String id, String name, String avatar) {
        userId = id;
        userName = name;
        userAvatar = avatar;
    }

    public static synchronized void logout() {
        userId = null;
        userName = null;
        userAvatar = null;
    }

    /** Takes the new name and avatar when id is the signed-in user. */
    public static synchronized void refreshUserInfo(String id, String name, String avatar) {
        if (id != null && id.equals(userId)) {
            userName = name;
            userAvatar = avatar;
        }
    }

    /** True only when the intent was made by a call notification. */
    public static boolean isLauncherFromVoip(Intent intent) {
        return intent != null && intent.getBooleanExtra(EXTRA_FROM_VOIP, false);
    }
}
