/*
 * Pages one type of exam or test record ten at a time and remembers the last page shown, so
 * load-more continues from it. getTestRecord picks the page and asks the model, passing page and
 * size as strings. The loading state is hidden when the request ends. PageSubscriber hands the
 * list, page, last-page flag and message to show, which updates mPage and forwards them to the
 * view.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.TestRecordContract;
import com.solravo.news.mvp.model.entity2.PageList;
import com.solravo.news.mvp.model.entity2.TestRecord;
import com.solravo.news.utils.PageSubscriber;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pages one record type (test_exam / test_test) of /user/site1/examlog.
 */
@FragmentScope
public class TestRecordPresenter extends BasePresenter<TestRecordContract.Model, TestRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private static final int PAGE_SIZE = 10;
    /**
     * The last page shown; 0 before the first answer.
     */
    private int mPage;

    @Inject
    public TestRecordPresenter(TestRecordContract.Model model, TestRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * refresh asks for page 1 again, otherwise the page after the last one shown.
     */
    public void getTestRecord(String type, boolean refresh) {
        // Example: after pages 1 and 2 have loaded, mPage is 2 and load-more asks for page 3; a
        // refresh asks for page 1 whatever mPage holds.
        final int page = refresh ? 1 : mPage + 1;
        RxUtil.subscribe(this, mModel.getTestRecord(type, String.valueOf(page), String.valueOf(PAGE_SIZE))
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> mRootView.hideLoading()),
                new PageSubscriber<TestRecord>(mErrorHandler, mApplication, page, "暂无记录") {
                    @Override
                    protected void show(List<TestRecord> list, int page, boolean isLastPage, String msg) {
                        // Only an answer without a message moves mPage, so after an empty or
                        // failed load-more the next one asks for the same page again.
                        if (msg == null) {
                            mPage = page;
                        }
                        // Every answer reaches the view, with its message when there is one, so
                        // the view can stop its spinners and show that text.
                        mRootView.showTestRecord(list, page, isLastPage, msg);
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
