package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity.Status;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ScoringContract {

    interface Model extends IModel {
        /**
         * score is a String, and the view declares no callback for the result.
         */
        Observable<Status> scoring(String type,String id, String score);
    }

    interface View extends IView {

    }
}
