package com.solravo.pfqg.mvp.contract;

import android.content.Context;

import com.solravo.news.mvp.model.entity.Splash;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述：启屏页
 */
public interface SplashContract {

    interface Model extends IModel {

        /**
         * The splash picture and the gray-mode flag.
         */
        Observable<Splash> getSplash();
    }

    interface View extends IView {

        Context getContext();

        void getSplashSuccess(Splash splash);

        /**
         * No usable answer: the screen moves straight on.
         */
        void getSpalshFailed();
    }
}
