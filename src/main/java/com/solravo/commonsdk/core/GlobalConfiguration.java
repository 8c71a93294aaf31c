/*
 * Sets up app-wide networking and lifecycle hooks through the jess.arms ConfigModule contract.
 * applyOptions gives the builder the base URL, image loader, HTTP handler and error listener, plus
 * the Retrofit, Gson, OkHttp and RxCache tweaks. The three inject methods append callbacks to
 * lists, and the framework later runs these on Application, Activity and Fragment lifecycle
 * events. The request handler is given the context so it can read device values when it adds
 * fields to outgoing requests.
 */
package com.solravo.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.solravo.commonsdk.imgaEngine.Strategy.CommonGlideImageLoaderStrategy;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        // HTTP logging is off. The base URL comes from the service.url system property and falls
        // back to the fixed address when that property is unset.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE)
                .baseurl(System.getProperty("service.url", "http://service.example"))
                .imageLoaderStrategy(new CommonGlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .retrofitConfiguration(new ClientModule.RetrofitConfiguration() {
                    @Override
                    public void configRetrofit(Context context, Retrofit.Builder builder) {
                        // The scalars converter lets Retrofit methods send or return plain String
                        // and primitive bodies.
                        builder.addConverterFactory(ScalarsConverterFactory.create());
                    }
                })
                .gsonConfiguration((context1, gsonBuilder) -> {
                    gsonBuilder.serializeNulls()//支持序列化null的参数
                            .enableComplexMapKeySerialization();//支持将序列化key为object的map
                })
                .okhttpConfiguration(new ClientModule.OkhttpConfiguration() {
                    @Override
                    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
                        builder.readTimeout(60L, TimeUnit.SECONDS);
                        builder.writeTimeout(60L, TimeUnit.SECONDS);
                        // Hands the OkHttp builder to RetrofitUrlManager so it can change request
                        // base URLs at runtime; this has to happen here, before the client is
                        // built.
                        RetrofitUrlManager.getInstance().with(builder);
                    }
                })
        .rxCacheConfiguration((rxContext, rxCacheBuilder) -> {
            // Lets RxCache serve expired cached data when the loader fails. Returning null leaves
            // it to the framework to build the cache from this builder.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在基类Application的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new AppLifecycles() {
            @Override
            public void attachBaseContext(@NonNull Context base) {

            }

            @Override
            public void onCreate(@NonNull Application application) {
                // 路由
                ARouter.init(application);
                // Both are initialised in the application's onCreate. This comes before any route
                // lookup or Hawk read, such as the token read in GlobalHttpHandlerImpl.
                Hawk.init(application).build();
            }

            @Override
            public void onTerminate(@NonNull Application application) {

            }
        });

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacks 的所有方法都会在 Activity(包括三方库) 的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // FragmentLifecycleCallbacks 的所有方法都会在 Fragment(包括三方库) 的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // 在 Activity 由于配置变化重建时保留这个 Fragment
                f.setRetainInstance(true);
            }
        });
    }
}
