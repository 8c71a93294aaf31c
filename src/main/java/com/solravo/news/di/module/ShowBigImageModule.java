/*
 * Carries the big-image screen's View into the Dagger graph and exposes it, plus the injected
 * ShowBigImageModel, under the contract interfaces, both in activity scope.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.ShowBigImageContract;
import com.solravo.news.mvp.model.ShowBigImageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ShowBigImageModule {
    /**
     * Set once in the constructor and returned as is by provideShowBigImageView.
     */
    private ShowBigImageContract.View view;

    /**
     * 构建ShowBigImageModule时,将View的实现类传进来,这样就可以提供View的实现类给persenter
     *
     * @param view
     */
    public ShowBigImageModule(ShowBigImageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShowBigImageContract.View provideShowBigImageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ShowBigImageContract.Model provideShowBigImageModel(ShowBigImageModel model) {
        return model;
    }
}
