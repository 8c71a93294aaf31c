/*
 * Fetches a single news detail by news id, channel id and type, and hands the result to the view.
 */
package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity2.News;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述:新闻的只获取新闻接口
 */

public interface ContentContract {

    interface Model extends IModel {
        Observable<News> getNewsDetail(String newsId,String channelId,String type);
    }

    interface View extends IView {
        /**
         * Receives the whole News object that getNewsDetail returns.
         */
        void showNewsContent(News newsList);
    }
}
