package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity2.Lawyer;
import com.solravo.news.mvp.model.entity2.PageList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface LawyerListContract {

    interface Model extends IModel {

        /**
         * Takes only the paging, and the view gets page and isLastPage like the other paged lists.
         */
        Observable<PageList<Lawyer.DetailBean>> getLawyerList(String page, String pageSize);

    }

    interface View extends IView {

        void showLawyerList(List<Lawyer.DetailBean> beans, int page,boolean isLastPage, String msg);
    }
}
