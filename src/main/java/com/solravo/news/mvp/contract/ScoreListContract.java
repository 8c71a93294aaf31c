/*
 * Pages through the user's score records and gives each page to the view along with paging state.
 */
package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity2.PageList;
import com.solravo.news.mvp.model.entity2.Score;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ScoreListContract {
    interface Model extends IModel {
        Observable<PageList<Score.DataBean>> getScoreList(String page,String pageSize);
    }

    interface View extends IView {
        /**
         * The page comes as an int, with an isLastPage flag and a message.
         */
        void showScoreList(List<Score.DataBean> beans,int page,boolean isLastPage, String msg);
    }
}
