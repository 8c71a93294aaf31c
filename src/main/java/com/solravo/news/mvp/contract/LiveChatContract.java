/*
 * Fetches a page of live comments for a news item and passes the whole result to the view.
 */
package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity.LiveComment;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述: 评论列表
 */

public interface LiveChatContract {

    interface Model extends IModel {
        Observable<LiveComment> getCommentList(String newsId, int page, String type);
    }

    interface View extends IView {

        /**
         * This is the only result callback, so load failures have no callback of their own here.
         */
        void getCommentListSuccess(LiveComment commentList);

    }
}
