/*
 * Submits feedback made of options and content text, and the view supplies only a Context.
 */
package com.solravo.news.mvp.contract;

import android.content.Context;

import com.solravo.news.mvp.model.entity.Status;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyFeedBackContract {

    interface Model extends IModel {
        Observable<Status> commitFeedback(String options, String content);
    }

    interface View extends IView {
        /**
         * No success callback is declared, and the view exposes only a Context.
         */
        Context getContext();
    }
}
