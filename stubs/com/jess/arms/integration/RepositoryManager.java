// Stand-in for the MVP framework's RepositoryManager: only what this app calls, written from its callers.
package com.jess.arms.integration;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the OkHttp client, Retrofit and the cache from the app's options, and keeps one
 * service object per interface.
 */
public class RepositoryManager implements IRepositoryManager {
    private final OkHttpClient mOkHttpClient;
    private final Retrofit mRetrofit;
    private final RxCache mRxCache;
    /**
     * Services stay here with no size limit, unlike the framework, which keeps them in a bounded
     * cache.
     */
    private final Map<Class<?>, Object> mRetrofitServices = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> mCacheServices = new ConcurrentHashMap<>();

    /**
     * Builds the client, Retrofit and cache itself, while the framework's RepositoryManager is
     * handed lazily made Retrofit and RxCache from ClientModule.
     */
    public RepositoryManager(Application application, GlobalConfigModule module, Gson gson) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        GlobalHttpHandler handler = module.getGlobalHttpHandler();
        if (handler != null) {
            // A bare interceptor calls the handler here and nothing is logged, while the framework
            // calls it from its logging RequestInterceptor.
            clientBuilder.addInterceptor(chain -> {
                Request request = handler.onHttpRequestBefore(chain, chain.request());
                Response response = chain.proceed(request);
                // peekBody leaves the body unread for the converter.
                String body = response.body() == null ? null : response.peekBody(Long.MAX_VALUE).string();
                return handler.onHttpResultResponse(body, chain, response);
            });
        }
        ClientModule.OkhttpConfiguration okhttpConfiguration = module.getOkhttpConfiguration();
        if (okhttpConfiguration != null) {
            okhttpConfiguration.configOkhttp(application, clientBuilder);
        }
        mOkHttpClient = clientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(module.getBaseUrl())
                .client(mOkHttpClient);
        ClientModule.RetrofitConfiguration retrofitConfiguration = module.getRetrofitConfiguration();
        if (retrofitConfiguration != null) {
            retrofitConfiguration.configRetrofit(application, retrofitBuilder);
        }
        mRetrofit = retrofitBuilder
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        RxCache.Builder cacheBuilder = new RxCache.Builder();
        RxCache rxCache = null;
        ClientModule.RxCacheConfiguration rxCacheConfiguration = module.getRxCacheConfiguration();
        if (rxCacheConfiguration != null) {
            rxCache = rxCacheConfiguration.configRxCache(application, cacheBuilder);
        }
        mRxCache = rxCache != null ? rxCache : cacheBuilder.build();
    }

    @Override
    public <T> T obtainRetrofitService(Class<T> service) {
        return service.cast(mRetrofitServices.computeIfAbsent(service, mRetrofit::create));
    }

    @Override
    public <T> T obtainCacheService(Class<T> cache) {
        return cache.cast(mCacheServices.computeIfAbsent(cache, mRxCache::using));
    }

    /**
     * The client every service sends through, with the app's handler and settings.
     */
    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
