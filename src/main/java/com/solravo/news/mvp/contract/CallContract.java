package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Mapp;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CallContract {

    interface Model extends IModel {
        /**
         * The lawyer id and the duration travel together in one call, and pushCall sends the uid
         * separately as a string.
         */
        Observable<Mapp> addVideo(String lawyerId,String duration);
        Observable<Status> pushCall(String uid);
    }

    interface View extends IView {
        void addVideoSuccess(String msg);
    }
}
