/*
 * Loads comments for one item page by page and keeps the injected item list, which the injected
 * adapter shows, in step with the server. getCommentList picks the page (back to 0 on refresh, one
 * further otherwise), asks the model for it, and either replaces or appends the returned items
 * before telling the adapter to redraw. While a request runs it records whether more pages exist,
 * whether the reply was empty and any error. doFinally then hands these to the view once loading
 * ends. onDestroy runs the base cleanup and then drops the injected helpers.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.CommentContract;
import com.solravo.news.mvp.model.entity.CommentList;
import com.solravo.news.mvp.ui.adapter.CommentListAdapter;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    CommentListAdapter adapter;
    @Inject
    List<MultiItemEntity> datas;

    /**
     * Zero-based page index sent to the model. getCommentList moves it, and onError steps it back
     * when a further page fails.
     */
    private int page=0;
    /**
     * Not cleared when a request starts, so an empty or failed reply reports the value left by the
     * last successful page.
     */
    private boolean haNextPage = false;
    private boolean isEmpty = false;
    private Throwable throwable = null;

    @Inject
    public CommentPresenter(CommentContract.Model model, CommentContract.View rootView) {
        super(model, rootView);
    }
    /**
     * With isRefresh true, page 0 is fetched and replaces the list; with false, the next page is
     * appended. Example: a refresh sets page 0, two further loads set 1 then 2, and if the load of
     * page 2 fails, onError puts page back to 1 so the next call asks for 2 again.
     */
    public void getCommentList(boolean isRefresh, String id, String type) {
        if (isRefresh) {
            page=0;
        }else {
            page++;
        }
        // Cleared for each request so that doFinally reports only what this request found.
        isEmpty = false;
        throwable = null;
        RxUtil.subscribe(this, mModel.getCommentList(id,page,type)
                .compose(RxUtil.simple(mRootView))
                .doFinally(() -> {
                    if (isRefresh) {
                        mRootView.refreshComplete();
                    }
                    // Runs after both success and error, so the view always learns that loading
                    // has stopped.
                    mRootView.loadMoreComplete(haNextPage, isEmpty, throwable);
                }), new ErrorHandleSubscriber<CommentList>(mErrorHandler) {
            @Override
            public void onNext(CommentList commentList) {
                // When NetworkHandler.checkStatus rejects the reply, the list and the flags stay
                // as they were.
                if (!NetworkHandler.checkStatus(commentList)) {
                    return;
                }
                // A missing payload or missing item list counts as empty; a refresh then clears the
                // old items.
                if (commentList.getData()==null || (commentList.getData()!=null && commentList.getData().getData()==null)){
                    isEmpty = true;
                    if (isRefresh) {
                        datas.clear();
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Clearing only just before addAll means a refresh swaps the old items for page 0
                // in one redraw.
                if (isRefresh) datas.clear();
                // Only the value 1 counts as having a further page; any other value ends paging.
                haNextPage = commentList.getData().getHas_next_page()==1;
                datas.addAll(commentList.getData().getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Kept so that doFinally can pass the error to the view. A failed further page is
                // asked for again next time.
                throwable = t;
                if (!isRefresh) page--;
            }
        });
    }

    /**
     * After the base cleanup, the injected helpers are set to null; adapter and datas are kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
