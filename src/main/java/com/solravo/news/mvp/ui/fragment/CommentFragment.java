/*
 * Lists the comments on one item, identified by the newsId and type arguments, with
 * pull-to-refresh and load-more. initData reads the arguments, shows the loading widget, attaches
 * the injected adapter and asks the presenter for the first page. The presenter reports back
 * through refreshComplete and loadMoreComplete. These change the loading widget only when type is
 * SendContentDialog.NEWS, except for network errors. A RefreshComment event whose id and type both
 * match starts a fresh first-page load, so a comment sent from SendContentDialog appears in the
 * list.
 */
package com.solravo.news.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solravo.commonres.view.CommonListView;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerCommentComponent;
import com.solravo.news.di.module.CommentModule;
import com.solravo.news.mvp.contract.CommentContract;
import com.solravo.news.mvp.presenter.CommentPresenter;
import com.solravo.news.mvp.ui.adapter.CommentListAdapter;
import com.solravo.news.mvp.ui.dialog.SendContentDialog;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.solravo.news.mvp.ui.view.RatioFrameLayout;
import com.solravo.video.SimpleVideoView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class CommentFragment extends BaseFragment<CommentPresenter> implements CommentContract.View {


    @Inject
    ImageLoader mImageLoader;
    @Inject
    CommentListAdapter adapter;
    @BindView(R.id.comment_list)
    CommonListView commentList;
    @BindView(R.id.comment_loading)
    LoadingWidget commentLoading;



    /**
     * Both values come from the arguments. They are sent with every presenter request and used to
     * filter RefreshComment events.
     */
    private String newsId;
    private String type;

    private ImageView detailHead;
    private TextView detailLayoutItemTime;
    private TextView detailLayoutItemContent;
    private LinearLayout followImgRow1;
    private LinearLayout followImgRow2;
    private LinearLayout followImgRow3;
    private TextView detailLayoutItemReplyNum, detailSplit;
    private ImageView[] imgArr = new ImageView[9];
    private RatioFrameLayout rfl_video;
    private SimpleVideoView mSimpleVideoView;
    private TextView askLayoutItemName;

    /**
     * Sets no arguments. initData calls getArguments().getString, so the caller must attach a
     * Bundle with "newsId" and "type" before the fragment starts; otherwise initData throws
     * NullPointerException.
     */
    public static CommentFragment newInstance() {
        CommentFragment fragment = new CommentFragment();
        return fragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommentComponent
                .builder()
                .appComponent(appComponent)
                .commentModule(new CommentModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       return inflater.inflate(R.layout.fragment_comment,container,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        newsId = getArguments().getString("newsId");
        type = getArguments().getString("type");
        showLoading();
        // The adapter is bound to the RecyclerView before the load-more listener is registered,
        // and that listener is given the same RecyclerView.
        adapter.bindToRecyclerView(commentList.getRecyclerView());
        // true asks for the first page. The load-more listener below passes false to ask for the
        // next one.
        mPresenter.getCommentList(true,newsId,type);
        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getCommentList(false,newsId,type);
            }
        }, commentList.getRecyclerView());
        //下拉刷新
        commentList.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onRefresh() {
                mPresenter.getCommentList(true,newsId,type);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        commentLoading.showLoading();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void refreshComplete() {
        // For other types the loading widget is left in its loading state. The views may already be
        // unbound if the response arrives after the view is gone.
        if (SendContentDialog.NEWS.equals(type) && commentLoading != null) {
            commentLoading.showRequestSueecss();
        }
        if(commentList!= null) {
            // The pull indicator is stopped for every type, unlike the widget update above.
            commentList.finishRefresh();
        }
    }

    @Override
    public void loadMoreComplete(boolean hasMore,boolean isNodata,Throwable t) {
        // With no data, the NEWS type shows the no-comment text. The adapter's load-more footer
        // and switch are left unchanged.
        if (isNodata) {
            if (SendContentDialog.NEWS.equals(type) && commentLoading != null) {
                commentLoading.showRequestNoComment("暂时没有评论");
            }
        } else {
            if (SendContentDialog.NEWS.equals(type) && commentLoading != null) {
                commentLoading.showRequestSueecss();
            }
            adapter.loadMoreComplete();
            // When hasMore is false, load-more is turned off, so reaching the end of the list no
            // longer calls getCommentList(false).
            if (hasMore) {
                if (!adapter.isLoadMoreEnable()) {
                    adapter.setEnableLoadMore(true);
                }
            } else {
                if (adapter.isLoadMoreEnable()) {
                    adapter.setEnableLoadMore(false);
                }
            }
        }
        // This runs after the branches above and applies to every type. An UnknownHostException
        // shows 网络不可用 and a SocketTimeoutException shows 请求网络超时; either text replaces the state
        // set above. Other errors leave the widget as it is.
        if(t!=null && commentLoading != null){
            if(t instanceof UnknownHostException){
                commentLoading.showRequestError("网络不可用");
            }else if(t instanceof SocketTimeoutException){
                commentLoading.showRequestError("请求网络超时");
            }
        }
    }

    @Subscriber
    public void refreshComment(SendContentDialog.RefreshComment comment) {
        // Events for another item or another type are ignored. A match reloads from the first
        // page, so the new comment shows at whatever position the server gives it.
        if(comment.getId().equals(newsId)&&comment.getType().equals(type)){
            mPresenter.getCommentList(true,newsId,type);
        }
    }
}
