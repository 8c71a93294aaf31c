/*
 * Logs in with a phone number and password and tells the view when login succeeds.
 */
package com.solravo.news.mvp.contract;

import android.app.Activity;

import com.solravo.news.mvp.model.entity.Login;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {
    interface Model extends IModel {
        Observable<Login> loginByPas(String phone, String pas);
    }

    interface View extends IView {
        void loginSuccess();

        /**
         * Although it is named getContext, it returns an Activity, not just a Context.
         */
        Activity getContext();
    }
}
