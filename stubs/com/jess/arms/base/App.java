// Stand-in for the MVP framework's App: only what this app calls, written from its callers.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * The application exposes the component that ArmsUtils.obtainAppComponentFromContext returns.
 */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
