/*
 * Pages comments for a news item and reports refresh and load-more results to the view.
 */
package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity.CommentList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CommentContract {

    interface Model extends IModel {
        Observable<CommentList> getCommentList(String newsId, int page, String type);
    }

    interface View extends IView {

        void refreshComplete();

        /**
         * Reports in one call whether more pages exist, whether the loaded data was empty, and an
         * error when there is one.
         */
        void loadMoreComplete(boolean hasMore,boolean isEmptyData,Throwable t);
    }
}
