package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Lawyer;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LawyerDetailContract {

    interface Model extends IModel {

        Observable<Lawyer> getLawyerDetail(String code);

        /**
         * fav takes only the lawyer code, while the news fav calls also take an operateType.
         */
        Observable<Status> fav(String code);
    }

    interface View extends IView {

        void showLawyerDetail(Lawyer.DetailBean detailBean);

        void onFavSuccess();
    }
}
