package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity2.News;
import com.solravo.news.mvp.model.entity2.PageList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NewNewsListContract {
    interface Model extends IModel {

        Observable<PageList<News.ListBean>> getNewsList(String type,String catid, String page, String pageSize);
    }

    interface View extends IView {

        /**
         * The third flag is hasMore here, where the other list views take isLastPage.
         */
        void showNewsList(List<News.ListBean> newsList,int page,boolean hasMore, String info);

    }
}
