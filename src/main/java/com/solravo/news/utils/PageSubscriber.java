package com.solravo.news.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.ArmsUtils;
import com.solravo.news.mvp.model.entity2.PageList;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The paged-list rule of the list screens: page 1 replaces the rows and, with none, puts the view
 * in its no-data state (the server's message on a failure, else the empty text); a later page
 * appends, and a failed one keeps the rows shown, so load-more may try again.
 */
public abstract class PageSubscriber<T> extends ErrorHandleSubscriber<PageList<T>> {
    private final Context mContext;
    private final int mPage;
    private final String mEmptyText;

    public PageSubscriber(RxErrorHandler handler, Context context, int page, String emptyText) {
        super(handler);
        mContext = context;
        mPage = page;
        mEmptyText = emptyText;
    }

    @Override
    public void onNext(PageList<T> result) {
        boolean ok = NetworkHandler.checkStatus(result) && result.getData() != null;
        List<T> list = ok ? result.getData().getData() : null;
        if (mPage == 1 && (list == null || list.isEmpty())) {
            show(list, mPage, true, !ok && !TextUtils.isEmpty(result.getMsg()) ? result.getMsg() : mEmptyText);
        } else if (list == null) {
            ArmsUtils.makeText(mContext, result.getMsg());
        } else {
            show(list, mPage, list.isEmpty() || result.getData().getCurrent_page() >= result.getData().getLast_page(), null);
        }
    }

    /**
     * msg is null when there are rows to show, else the no-data text.
     */
    protected abstract void show(List<T> list, int page, boolean isLastPage, String msg);
}
