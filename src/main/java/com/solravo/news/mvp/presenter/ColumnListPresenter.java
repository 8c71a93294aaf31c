/*
 * Loads one page of a column's news and tracks paging across calls in two fields: mPage holds the
 * last page that loaded, and hasNextPage is filled from the reply's has_next_page flag. Both view
 * callbacks run in doFinally, which fires after onNext, so they see the flag of the current reply.
 * A failed or empty reply toasts the server message and leaves mPage unchanged.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.ColumnListContract;
import com.solravo.news.mvp.model.entity.NewsList;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages a column's news list. Each page that loads goes to focusView; afterwards the view hears
 * refreshComplete (refresh only) and loadMoreComplete(whether another page exists).
 */
@ActivityScope
public class ColumnListPresenter extends BasePresenter<ColumnListContract.Model, ColumnListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The last page shown; 0 before the first answer.
     */
    private int mPage;
    private boolean hasNextPage;

    @Inject
    public ColumnListPresenter(ColumnListContract.Model model, ColumnListContract.View rootView) {
        super(model, rootView);
    }

    public void getNewsList(String id, boolean isRefresh) {
        // Example: with mPage at 3, isRefresh false gives page 4 and isRefresh true gives page 1.
        final int page = isRefresh ? 1 : mPage + 1;
        // Reset before the request, so that an error, a bad status or missing data all report no
        // next page to loadMoreComplete.
        hasNextPage = false;
        RxUtil.subscribe(this, mModel.getNewsList(id, page, "")
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> {
                            if (isRefresh) mRootView.refreshComplete();
                            mRootView.loadMoreComplete(hasNextPage);
                        }),
                new ErrorHandleSubscriber<NewsList>(mErrorHandler) {
                    @Override
                    public void onNext(NewsList list) {
                        // Three null checks guard the nested data, because the list sits at
                        // data.data.
                        if (NetworkHandler.checkStatus(list) && list.getData() != null && list.getData().getData() != null) {
                            mPage = page;
                            // Only exactly 1 means more pages: a flag of 1 gives true, while 0 or
                            // any other number gives false.
                            hasNextPage = list.getData().getHas_next_page() == 1;
                            mRootView.focusView(list);
                        } else {
                            ArmsUtils.makeText(mApplication, list.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
