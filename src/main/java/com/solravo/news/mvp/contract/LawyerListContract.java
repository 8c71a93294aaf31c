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
         * Takes no page argument, though the view gets total and refresh like the paged lists.
         */
        Observable<PageList<Lawyer.DetailBean>> getLawyerList(String cityCode, String typeCode);

    }

    interface View extends IView {

        void showLawyerList(List<Lawyer.DetailBean> beans, int total,boolean refresh, String info);
    }
}
