/*
 * Pairs empty View and Model interfaces, extending IView and IModel, adding no methods.
 */
package com.solravo.news.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface VideoRecordContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
