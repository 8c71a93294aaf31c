package com.solravo.news.mvp.contract;

import android.app.Activity;

import com.solravo.news.mvp.model.entity2.Dict;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.mvp.model.entity2.Lawyer;
import com.solravo.news.mvp.model.entity2.PageList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface LawyerContract {

    interface Model extends IModel {

        Observable<Dict> getCaseTypes();
        /**
         * Same index call as in IndexContract, so the menu type is a String here too.
         */
        Observable<Index> getIndex(String menuType);

        /**
         * Takes a case type besides the paging and yields ListBean, unlike LawyerListContract,
         * which takes only the paging and yields DetailBean.
         */
        Observable<PageList<Lawyer.ListBean>> getLawyerList(String caseTypeId, String page,String pageSize);
    }

    interface View extends IView {

        void showIndex(Index index);
        void showCaseTypes(List<Dict.Bean> data);
        void showLawyerList(List<Lawyer.ListBean> list);
        Activity getActivity();
    }
}
