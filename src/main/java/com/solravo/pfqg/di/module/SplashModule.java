/*
 * Supplies the splash screen's view and model to Dagger. The view is the instance handed to the
 * constructor, and the model is SplashModel as Dagger builds it, each bound once per activity
 * scope.
 */
package com.solravo.pfqg.di.module;

import com.solravo.pfqg.mvp.contract.SplashContract;
import com.solravo.pfqg.mvp.model.SplashModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    private SplashContract.View view;

    /**
     * 构建SplashModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SplashContract.View provideSplashView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SplashContract.Model provideSplashModel(SplashModel model) {
        return model;
    }
}
