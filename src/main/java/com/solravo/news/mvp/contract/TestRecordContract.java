package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity2.PageList;
import com.solravo.news.mvp.model.entity2.TestRecord;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TestRecordContract {

    interface Model extends IModel {
        /**
         * type is sent with the paging strings, and the view receives plain TestRecord items.
         */
        Observable<PageList<TestRecord>> getTestRecord(String type, String page,String pageSize);
    }

    interface View extends IView {
        void showTestRecord(List<TestRecord> records,int page,boolean isLastPage, String msg);
    }
}
