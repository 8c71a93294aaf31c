package com.solravo.news.mvp.contract;

import android.app.Activity;

import com.solravo.news.mvp.model.entity2.Index;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface IndexContract {
    interface Model extends IModel {
        /**
         * The menu type is sent as a String, not a number.
         */
        Observable<Index> getIndex(String menuType);
    }

    interface View extends IView {

        void showIndex(Index index);
        Activity getActivity();
    }
}
