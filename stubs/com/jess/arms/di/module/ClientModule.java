// Stand-in for the MVP framework's ClientModule: only what this app calls, written from its callers.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The hooks an app gives GlobalConfigModule.Builder to adjust the network stack.
 */
public final class ClientModule {

    private ClientModule() {
    }

    /**
     * Runs on the Retrofit builder before the framework adds its Gson converter and RxJava2
     * adapter, so the app's converters are asked first.
     */
    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    /**
     * Runs on the OkHttp builder after the framework's GlobalHttpHandler interceptor is added.
     */
    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    /**
     * A null result keeps the cache built from the builder as configured.
     */
    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
