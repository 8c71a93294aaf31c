// Stand-in for the MVP framework's AppManager: only what this app calls, written from its callers.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the live activities (BaseApplication reports them): the current one is the resumed one,
 * the top one the last created that is still alive.
 */
public final class AppManager {
    private static volatile AppManager sAppManager;

    private final Application mApplication;
    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        this.mApplication = application;
        sAppManager = this;
    }

    /**
     * The one made with the running application; the static helpers in ArmsUtils use it.
     */
    public static AppManager getAppManager() {
        return sAppManager;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public synchronized void setCurrentActivity(Activity activity) {
        this.mCurrentActivity = activity;
    }

    /**
     * The resumed activity, or null while none is in front.
     */
    public synchronized Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public synchronized Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Starts from the front activity, or from the application in a new task when there is none.
     */
    public void startActivity(Intent intent) {
        Activity activity = frontActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    /**
     * A snackbar on the front activity, or a toast when there is none.
     */
    public void showSnackbar(String message) {
        Activity activity = frontActivity();
        if (activity != null) {
            Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mApplication, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Finishes every live activity.
     */
    public void killAll() {
        List<Activity> activities;
        synchronized (this) {
            activities = new ArrayList<>(mActivities);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    private Activity frontActivity() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity : getTopActivity();
    }
}
