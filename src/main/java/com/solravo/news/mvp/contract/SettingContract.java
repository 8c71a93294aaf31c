/*
 * Closes the user's account and reports it to the view, which also shows the cache size and
 * supplies a Context.
 */
package com.solravo.news.mvp.contract;

import android.content.Context;

import com.solravo.news.mvp.model.entity.Status;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SettingContract {
    interface Model extends IModel {
        Observable<Status> writeOff();
    }

    interface View extends IView {
        void onWriteOff();
        /**
         * The cache size is already formatted as a String when the view receives it.
         */
        void showCacheSize(String size);
        Context getContext();
    }
}
