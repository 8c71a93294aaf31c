// Stand-in for RetrofitUrlManager: only what this app calls, written from its callers.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

/**
 * The app switches no domains, so every request keeps the base URL and with() adds nothing.
 */
public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
