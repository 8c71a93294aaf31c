package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Lawyer;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LawyerDetailContract {

    interface Model extends IModel {

        Observable<Lawyer> getLawyerDetail(String id);

        /**
         * fav takes only the lawyer id, while the news fav calls also take a catid.
         */
        Observable<Status> fav(String id);
    }

    interface View extends IView {

        void showLawyerDetail(Lawyer.DetailBean detailBean);

        void onFavSuccess();
    }
}
