// Part of the stand-in for the MVP framework: the AppComponent, built by hand from the options.
package com.jess.arms.base;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One of each, made when the application is created.
 */
final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final AppManager mAppManager;

    /**
     * Built by hand from the options, where the framework's component is generated by Dagger.
     */
    AppComponentImpl(Application application, GlobalConfigModule module) {
        this.mApplication = application;
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (module.getGsonConfiguration() != null) {
            module.getGsonConfiguration().configGson(application, gsonBuilder);
        }
        this.mGson = gsonBuilder.create();
        this.mRepositoryManager = new RepositoryManager(application, module, mGson);
        this.mRxErrorHandler = new RxErrorHandler(application, module.getResponseErrorListener());
        this.mImageLoader = new ImageLoader(module.getImageLoaderStrategy());
        this.mAppManager = new AppManager(application);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}
