/*
 * Loads the list of user types and the company dictionary for a type for the pre-registration
 * step.
 */
package com.solravo.news.mvp.contract;

import android.content.Context;

import com.solravo.news.mvp.model.entity2.Dict;
import com.solravo.news.mvp.model.entity2.DictCompany;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RegisterPreContract {

    interface Model extends IModel {
        Observable<Dict> getUserType();
        /**
         * The view declares no callback that receives a DictCompany.
         */
        Observable<DictCompany> getDictCompany(String type);
    }

    interface View extends IView {
        Context getContext();
        void showUserType(Dict dict);
    }
}
