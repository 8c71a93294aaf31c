/*
 * Sends a reset code to a phone number, then resets the password with the code and a password
 * typed twice.
 */
package com.solravo.news.mvp.contract;

import android.app.Activity;

import com.solravo.news.mvp.model.entity.Status;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ResetPasswordContract {

    interface Model extends IModel {
        Observable<Status> sendCode(String phone);
        /**
         * The password and its confirmation are both sent to the model.
         */
        Observable<Status> findPass(String phone,String code,String password,String confirmPassword);
    }

    interface View extends IView {
        void resetPwdSuccess();
        /**
         * Failure is reported without any error detail.
         */
        void resetPwdFailed();

        void sendSuccess();
        Activity getContext();
    }
}
