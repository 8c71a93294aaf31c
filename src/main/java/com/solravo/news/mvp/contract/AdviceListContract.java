/*
 * Joins a paged advice-list fetch to a view that receives each page of items with paging state.
 */
package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity2.Advice;
import com.solravo.news.mvp.model.entity2.PageList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AdviceListContract {

    interface Model extends IModel {
        Observable<PageList<Advice.List>> getAdviceList(String page, String pageSize);
    }

    interface View extends IView {
        /**
         * The model takes paging as strings, but the view gets the page as an int, plus an
         * isLastPage flag and a message.
         */
        void showAdviceList(List<Advice.List> list, int page,boolean isLastPage, String msg);
    }
}
