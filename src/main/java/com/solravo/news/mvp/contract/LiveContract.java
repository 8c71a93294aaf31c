/*
 * Loads a page of live content for a news id and gives it to the view, which also supplies a
 * Context.
 */
package com.solravo.news.mvp.contract;

import android.content.Context;

import com.solravo.news.mvp.model.entity.LiveContent;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LiveContract {

    interface Model extends IModel {

        Observable<LiveContent> getLiveContent(String newsId,int page);
    }

    interface View extends IView {
        void getLiveContentSuccess(LiveContent liveContent);
        /**
         * Gives a Context back to the caller.
         */
        Context getContext();
    }
}
