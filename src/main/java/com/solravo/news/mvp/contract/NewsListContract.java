/*
 * Pages news for a given id and type, then reports refresh and load-more outcomes and the focus
 * news to the view.
 */
package com.solravo.news.mvp.contract;

import android.content.Context;

import com.solravo.news.mvp.model.entity.NewsList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewsListContract {

    interface Model extends IModel {
        Observable<NewsList> getNewsList(String id, int page, String type);
    }

    interface View extends IView {
        void refreshComplete();

        /**
         * Gives the view the hasMore flag, an empty-data flag and any error in one call.
         */
        void loadMoreComplete(boolean hasMore, boolean isEmptyData, Throwable t);

        /**
         * Receives the whole NewsList for the focus area.
         */
        void focusView(NewsList newsList);

        Context getContext();
    }

}
