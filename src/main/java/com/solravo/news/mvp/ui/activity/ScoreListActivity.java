/*
 * Shows the user's score records in a list that supports pull-to-refresh and paging. initData
 * calls getScoreList(true) at start and on each refresh, and getScoreList(false) when load-more is
 * requested. The presenter answers through two calls. showScoreList replaces or appends rows,
 * switches load-more on or off, and updates the loading widget. hideLoading ends the refresh and
 * load-more indicators.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravo.commonres.view.CommonListView;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.R2;
import com.solravo.news.di.component.DaggerScoreListComponent;
import com.solravo.news.mvp.contract.ScoreListContract;
import com.solravo.news.mvp.model.entity2.Score;
import com.solravo.news.mvp.presenter.ScoreListPresenter;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

@Route(path = "/news/ScoreListActivity")
public class ScoreListActivity extends DzBaseActivity<ScoreListPresenter> implements ScoreListContract.View {

    @BindView(R2.id.listview)
    CommonListView listview;

    @BindView(R2.id.loading_view)
    LoadingWidget loadingView;

    @BindView(R2.id.header_back)
    ImageView headerBack;

    @BindView(R2.id.header_title)
    TextView headerTitle;

    /**
     * Fills each item row from one Score.DataBean: type goes to the title, create_time to the time
     * view, and score to the score view.
     */
    private BaseQuickAdapter mAdapter = new BaseQuickAdapter<Score.DataBean, BaseViewHolder>(R.layout.item_score) {

        @Override
        protected void convert(BaseViewHolder holder, Score.DataBean data) {
            holder.setText(R.id.title_tv, data.getType());
            holder.setText(R.id.time_tv, data.getCreate_time());
            holder.setText(R.id.score_tv, data.getScore());
        }

    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScoreListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.base_header_list_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        headerTitle.setText("积分记录");
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        listview.setAdapter(mAdapter);
        // Only onRefresh does anything; the two move callbacks are required by the interface and
        // left empty.
        listview.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {
            }

            @Override
            public void onMoveRefreshView(int offset) {
            }

            @Override
            public void onRefresh() {
                mPresenter.getScoreList(true);
            }
        });
        // The listener is attached to the list's RecyclerView so the adapter can tell when
        // scrolling reaches the end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getScoreList(false);
            }
        }, listview.getRecyclerView());


        // The loading widget stays up until showScoreList reports either a message or success.
        loadingView.showLoading();
        mPresenter.getScoreList(true);

    }

    /**
     * A non-empty msg is shown in the loading widget and the method returns early, so neither the
     * rows nor the load-more state change for that response.
     */
    @Override
    public void showScoreList(List<Score.DataBean> data, int page, boolean isLastPage, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            loadingView.showRequestNodata(msg);
            return;
        }
        // A page of 1 marks the first page and replaces the data; any other value appends. For
        // example, a refresh replaces, and page 2 adds to it.
        if (page == 1) {
            mAdapter.replaceData(data);
        } else {
            mAdapter.addData(data);
        }
        // Load-more changes only when it differs from the wanted state. For example, page 3 with
        // isLastPage true turns it off, and a later refresh that is not the last page turns it
        // back on.
        if (isLastPage){
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        } else {
            if (!mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(true);
            }
        }
        loadingView.showRequestSueecss();


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both indicators are stopped whichever request finished, so one callback serves refresh
        // and load-more alike.
        listview.finishRefresh();
        mAdapter.loadMoreComplete();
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
        finish();
    }
}
