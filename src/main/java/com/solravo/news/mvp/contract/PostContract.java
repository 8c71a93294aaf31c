/*
 * Loads the list of question types and posts a question addressed to a lawyer under one of those
 * types.
 */
package com.solravo.news.mvp.contract;

import android.content.Context;

import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Dict;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PostContract {

    interface Model extends IModel {
        Observable<Dict> getAskType();

        /**
         * getAskType returns a Dict, while postAdvice takes typeId as a plain string.
         */
        Observable<Status> postAdvice(String typeId, String lawyerId, String question);
    }

    interface View extends IView {
        /**
         * Receives the whole Dict that getAskType returns.
         */
        void getAskTypeSuccess(Dict dict);
        /**
         * No callback is declared for postAdvice, and the view exposes only a Context.
         */
        Context getContext();
    }
}
