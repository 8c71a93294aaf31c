package com.solravo.news.mvp.contract;

import android.content.Context;

import com.solravo.news.mvp.model.entity.Status;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述:专业解答、普法点播、招聘的公共详情
 */
public interface CommonDetailContract {

    interface Model extends IModel {

        /**
         * Sends the content along with the type under the given id.
         */
        Observable<Status> comment(String id,String content, String type);
    }

    interface View extends IView {
        Context getContext();

        void commentSuccess();
    }
}
