package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity2.News;
import com.solravo.news.mvp.model.entity2.PageList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    interface Model extends IModel {

        /**
         * Like NewNewsListContract's call with a keyword for type and catid, and here the view flag
         * is isLastPage.
         */
        Observable<PageList<News.ListBean>> getSearchList(String keyword,String page, String pageSize);
    }

    interface View extends IView {

        void showNewsList(List<News.ListBean> newsList,int page,boolean isLastPage, String info);

    }
}
