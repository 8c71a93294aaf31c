package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Mapp;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CallContract {

    interface Model extends IModel {
        /**
         * Both URLs travel together in one call, and pushCall sends its state separately as a
         * string.
         */
        Observable<Mapp> addVideo(String pushUrl,String playUrl);
        Observable<Status> pushCall(String state);
    }

    interface View extends IView {
        void addVideoSuccess(String msg);
    }
}
