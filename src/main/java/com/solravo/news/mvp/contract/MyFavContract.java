/*
 * Declares empty model and view interfaces, adding nothing beyond the base MVP types.
 */
package com.solravo.news.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MyFavContract {

    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
