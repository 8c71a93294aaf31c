/*
 * Sends a verification code to a phone number and registers the user with a parameter map, and the
 * view gets success or failure callbacks.
 */
package com.solravo.news.mvp.contract;

import android.app.Activity;

import com.solravo.news.mvp.model.entity.Status;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface RegisterContract {


    interface Model extends IModel {
        /**
         * Registration fields travel as string key-value pairs.
         */
        Observable<Status> register(Map<String, String> parameter);
        Observable<Status> senCode(String phone);
    }

    interface View extends IView {
        void registerSuccess();
        /**
         * Failure has its own callback, with no error detail passed along.
         */
        void registerFailed();

        void sendSuccess();
        /**
         * Although it is named getContext, it returns an Activity.
         */
        Activity getContext();
    }
}
