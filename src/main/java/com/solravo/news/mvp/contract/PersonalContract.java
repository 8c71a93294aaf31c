/*
 * Edits profile fields and uploads an avatar, and reports each result to the view.
 */
package com.solravo.news.mvp.contract;

import android.content.Context;

import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Thumb;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface PersonalContract {
    interface Model extends IModel {
        /**
         * The fields to change are passed as string key-value pairs.
         */
        Observable<Status> modifyInfo(Map<String, String> parameter);

        Observable<Thumb> uploadAvatar(String path);
    }

    interface View extends IView {
        void onUploadAvatar(Thumb thumb);

        /**
         * Receives a parameter map of the same shape as the one passed to modifyInfo.
         */
        void onModifyInfo(Map<String, String> parameter);

        Context getContext();
    }
}
