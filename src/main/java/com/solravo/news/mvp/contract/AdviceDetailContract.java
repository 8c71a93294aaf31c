/*
 * Pairs a model that loads an advice detail by id and sends an invite-score request with a view
 * that shows the loaded detail bean.
 */
package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Advice;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述:专业解答、普法点播的拆分出来的详情
 */
public interface AdviceDetailContract {

    interface Model extends IModel {
        /**
         * Returns only a Status, and the view declares no callback for this result.
         */
        Observable<Status> inviteScore(String id);

        Observable<Advice.DetailBean> getAdviceDetail(String id);
    }

    interface View extends IView {
        void showAdviceDetail(Advice.DetailBean detailBean);
    }
}
