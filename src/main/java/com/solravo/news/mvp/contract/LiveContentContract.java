/*
 * Combines live-content paging, the news-detail fetch and favoriting for one live page. Each model
 * call has a matching view callback. getLiveContent feeds getLiveContentSuccess, getNewsDetail
 * feeds showNewsContent, and fav feeds onFavSuccess.
 */
package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity.LiveContent;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.News;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LiveContentContract {

    interface Model extends IModel {

        /**
         * page is an int here, while getNewsDetail takes its type as a String.
         */
        Observable<LiveContent> getLiveContent(String newsId, int page);

        Observable<News> getNewsDetail(String newsId,String channelId,String type);

        /**
         * catid comes first and the item id second, the same order as the news fav call.
         */
        Observable<Status> fav(String catid, String id);
    }

    interface View extends IView {
        void getLiveContentSuccess(LiveContent liveContent);

        void showNewsContent(News newsList);

        /**
         * Takes no arguments, so the view gets no Status details.
         */
        void onFavSuccess();
    }
}
