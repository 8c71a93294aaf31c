// Stand-in for ARouter's Postcard: only what this app calls, written from its callers.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * One trip to a route path: its group (the path's first segment), the extras that go with it, and
 * the navigation calls that send it.
 */
public final class Postcard {
    private final String path;
    private final String group;
    private final Bundle extras = new Bundle();

    public Postcard(String path, String group) {
        this.path = path;
        this.group = group;
    }

    public String getPath() {
        return path;
    }

    public String getGroup() {
        return group;
    }

    /**
     * The extras so far; an activity route puts them into its intent, a fragment route makes them
     * its arguments.
     */
    public Bundle getExtras() {
        return extras;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    /**
     * Puts the object as a string made by the app's SerializationService; without one the extra is
     * left out.
     */
    public Postcard withObject(String key, Object value) {
        SerializationService serializationService = ARouter.getInstance().navigation(SerializationService.class);
        if (serializationService == null) {
            Log.e("ARouter::", "withObject('" + key + "') needs a SerializationService provider, the extra is left out");
        } else {
            extras.putString(key, serializationService.object2Json(value));
        }
        return this;
    }

    /** Navigates from the application context. */
    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return navigation(context, null);
    }

    /**
     * Activity routes return null, fragment routes a new fragment, provider routes the provider.
     */
    public Object navigation(Context context, NavigationCallback callback) {
        return ARouter.getInstance().navigation(context, this, callback);
    }
}
