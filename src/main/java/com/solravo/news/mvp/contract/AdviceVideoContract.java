package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity2.Advice;
import com.solravo.news.mvp.model.entity2.PageList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 描述:普法点播列表
 */
public interface AdviceVideoContract {

    interface Model extends IModel {
        Observable<PageList<Advice.VideoList>> getAdviceVideo(String page, String pageSize);
    }

    interface View extends IView {
        /**
         * Same paging shape as the advice list, with VideoList items and page, isLastPage and msg
         * alongside.
         */
        void showAdviceVideo(List<Advice.VideoList> list, int page,boolean isLastPage, String msg);
    }
}
