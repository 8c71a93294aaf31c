/*
 * Favorites a news item by category and news id, and tells the view when that succeeds.
 */
package com.solravo.news.mvp.contract;

import android.content.Context;

import com.solravo.news.mvp.model.entity.Status;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewsContentContract {


    interface Model extends IModel {
        /**
         * catid is passed through as a string alongside the newsId.
         */
        Observable<Status> fav(String catid,String newsId);
    }

    interface View extends IView {
        /**
         * Carries no data, so the Status returned by fav stays with the caller.
         */
        void onFavSuccess();

        Context getContext();
    }
}
