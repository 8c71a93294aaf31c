/*
 * Lists the user's video consultations page by page, with pull-to-refresh and load-more. initData
 * sets up the list, wires a pull to getAdviceVideo(true) and load-more to getAdviceVideo(false),
 * shows the loading widget and asks for the first page. showAdviceVideo then replaces or appends
 * rows and switches load-more on or off. hideLoading ends both the refresh spinner and the
 * load-more footer. Rows reuse the consultation item layout, with the call length in place of the
 * text.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravo.commonres.view.CommonListView;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerAdviceVideoComponent;
import com.solravo.news.mvp.contract.AdviceVideoContract;
import com.solravo.news.mvp.model.entity2.Advice;
import com.solravo.news.mvp.presenter.AdviceVideoPresenter;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

/**
 * 视频调解: my video consultations, paged, in the rows of the consultation list.
 */
@Route(path = "/news/AdviceVideoActivity")
public class AdviceVideoActivity extends DzBaseActivity<AdviceVideoPresenter> implements AdviceVideoContract.View {

    private CommonListView listview;
    private LoadingWidget loadingView;
    /**
     * Taken from the app component in initData; convert uses it, so it must be set before the
     * first rows bind.
     */
    private ImageLoader mImageLoader;

    /**
     * Created with the activity, before initData runs. Each video consultation is bound into
     * item_advice: name, time, call length, score and round avatar.
     */
    private BaseQuickAdapter<Advice.VideoList, BaseViewHolder> mAdapter = new BaseQuickAdapter<Advice.VideoList, BaseViewHolder>(R.layout.item_advice) {

        @Override
        protected void convert(BaseViewHolder helper, Advice.VideoList item) {
            helper.setText(R.id.name_tv, item.getName());
            helper.setText(R.id.time_tv, item.getCreate_time());
            // The duration is printed as given, in seconds, with no conversion: 125 stays 125.
            helper.setText(R.id.desc_tv, "通话时长 " + item.getDuration() + " 秒");
            // The unread dot is never shown for video rows.
            helper.setVisible(R.id.red_point, false);
            // The score shows once given; there is nothing to tap.
            TextView scoreText = helper.getView(R.id.score_tv);
            // The else branch matters because rows are recycled: without it, a row that showed a
            // score would keep it for an unscored item.
            if (!TextUtils.isEmpty(item.getScore())) {
                scoreText.setVisibility(View.VISIBLE);
                scoreText.setText(item.getScore());
            } else {
                scoreText.setVisibility(View.GONE);
            }
            // mContext is the adapter's own context; the same default portrait covers loading,
            // failure and the fallback.
            mImageLoader.loadImage(mContext, CommonImageConfigImpl
                    .builder()
                    .url(item.getAvatar())
                    .isCropCircle(true)
                    .errorPic(R.drawable.right_user_poto)
                    .fallback(R.drawable.right_user_poto)
                    .placeholder(R.drawable.right_user_poto)
                    .imageView(helper.getView(R.id.head_img))
                    .build());
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAdviceVideoComponent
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
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        ((TextView) findViewById(R.id.header_title)).setText("视频调解");
        findViewById(R.id.header_back).setOnClickListener(v -> finish());
        listview = findViewById(R.id.listview);
        loadingView = findViewById(R.id.loading_view);

        // The adapter is attached before the load-more listener, which is bound to the list's
        // RecyclerView.
        listview.setAdapter(mAdapter);
        listview.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {
            }

            @Override
            public void onMoveRefreshView(int offset) {
            }

            @Override
            public void onRefresh() {
                // A pull reloads from page 1.
                mPresenter.getAdviceVideo(true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for the page after the last one shown.
                mPresenter.getAdviceVideo(false);
            }
        }, listview.getRecyclerView());

        // The widget covers the list until showAdviceVideo reports either data or a message.
        loadingView.showLoading();
        mPresenter.getAdviceVideo(true);
    }

    /**
     * As the other paged lists: a message means no data; page 1 replaces, later pages append.
     */
    @Override
    public void showAdviceVideo(List<Advice.VideoList> list, int page, boolean isLastPage, String msg) {
        // A non-empty message means there are no rows to show, whatever the page; the widget shows
        // it and the adapter keeps its rows.
        if (!TextUtils.isEmpty(msg)) {
            loadingView.showRequestNodata(msg);
            return;
        }
        // Example: a refresh returns page 1 and replaces all rows loaded before it; the next
        // load-more returns page 2 and appends.
        if (page == 1) {
            mAdapter.replaceData(list);
        } else {
            mAdapter.addData(list);
        }
        // Load-more stays on while pages remain.
        if (mAdapter.isLoadMoreEnable() == isLastPage) {
            mAdapter.setEnableLoadMore(!isLastPage);
        }
        loadingView.showRequestSueecss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both the pull refresh and the load-more footer, whichever of them was running.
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
