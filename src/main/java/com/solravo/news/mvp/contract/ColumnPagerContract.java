/*
 * Loads a channel's column menu and passes the view only the nested menu entries.
 */
package com.solravo.news.mvp.contract;

import com.solravo.news.mvp.model.entity2.ColumnMenu;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ColumnPagerContract {

    interface Model extends IModel {
        Observable<ColumnMenu> getColumn(String channelId);
    }

    interface View extends IView {
        /**
         * These are the MenuBean items unwrapped from the ColumnMenu that the model returns.
         */
        void showColumn(List<ColumnMenu.DataBean.MenuBean> columnMenuList);
    }

}
