/*
 * Joins a column news-list fetch, keyed by id, page and type, to a view that ends refresh or
 * load-more and shows the focus news.
 */
package com.solravo.news.mvp.contract;

import android.content.Context;

import com.solravo.news.mvp.model.entity.NewsList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述: 栏目列表
 */
public interface ColumnListContract {
    interface Model extends IModel {
        Observable<NewsList> getNewsList(String id, int page, String type);
    }

    interface View extends IView {
        void refreshComplete();

        /**
         * hasMore tells the view whether further pages may still be loaded.
         */
        void loadMoreComplete(boolean hasMore);

        /**
         * Receives the whole NewsList, not a single item.
         */
        void focusView(NewsList newsList);

        Context getContext();
    }
}
