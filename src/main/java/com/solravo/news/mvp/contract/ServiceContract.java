/*
 * Fetches the convenience-service data and passes it whole to the view.
 */
package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity.ConvenientService;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ServiceContract {
    interface Model extends IModel {
        Observable<ConvenientService> getService();
    }

    interface View extends IView {

        void showService(ConvenientService convenientService);
    }
}
