package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity2.News;
import com.solravo.news.mvp.model.entity2.PageList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NewNewsListContract {
    interface Model extends IModel {

        Observable<PageList<News.ListBean>> getNewsList(String keyWord,String page, String type, String channelIds);
    }

    interface View extends IView {

        /**
         * The third flag is hasMore here, where the other list views take refresh.
         */
        void showNewsList(List<News.ListBean> newsList,int total,boolean hasMore, String info);

    }
}
