/*
 * Puts the video-record screen's View into the Dagger graph and exposes it, along with the
 * injected VideoRecordModel, under the contract interfaces in activity scope.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.VideoRecordContract;
import com.solravo.news.mvp.model.VideoRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoRecordModule {
    /**
     * Fixed in the constructor; provideVideoRecordView hands back this same reference.
     */
    private VideoRecordContract.View view;

    /**
     * 构建VideoRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给persenter
     *
     * @param view
     */
    public VideoRecordModule(VideoRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoRecordContract.View provideVideoRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoRecordContract.Model provideVideoRecordModel(VideoRecordModel model) {
        return model;
    }
}
