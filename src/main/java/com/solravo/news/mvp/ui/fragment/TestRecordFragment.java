/*
 * Lists the records of one type from the presenter, with pull-to-refresh and load-more.
 * newInstance stores the type in the arguments, where initData reads it. initData then wires the
 * adapter and both listeners, shows the loading widget and requests the first load. Refresh and
 * the first load pass true, load-more passes false. Results come back through showTestRecord,
 * which fills or extends the rows and switches load-more off on the last page, and through
 * hideLoading, which stops both spinners.
 */
package com.solravo.news.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravo.commonres.view.CommonListView;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerTestRecordComponent;
import com.solravo.news.mvp.contract.TestRecordContract;
import com.solravo.news.mvp.model.entity2.TestRecord;
import com.solravo.news.mvp.presenter.TestRecordPresenter;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

/**
 * One tab of TestRecordActivity: the records of the "type" argument (test_exam / test_test), with
 * pull-to-refresh and load-more paging.
 */
public class TestRecordFragment extends BaseFragment<TestRecordPresenter> implements TestRecordContract.View {

    private CommonListView listview;
    private LoadingWidget loadingView;
    /**
     * Never null after initData: a missing argument, a missing key or a null value becomes "".
     */
    private String type;

    /**
     * Each row shows title, creation time and score; score "85" shows as "85分", and an empty score
     * leaves the cell blank rather than a lone "分".
     */
    private BaseQuickAdapter<TestRecord, BaseViewHolder> mAdapter = new BaseQuickAdapter<TestRecord, BaseViewHolder>(R.layout.item_test_record) {
        @Override
        protected void convert(BaseViewHolder helper, TestRecord item) {
            helper.setText(R.id.test_record_title, item.getTitle());
            helper.setText(R.id.test_record_time, item.getCreate_time());
            // A survey has no score.
            helper.setText(R.id.test_record_score, TextUtils.isEmpty(item.getScore()) ? "" : item.getScore() + "分");
        }
    };

    /**
     * The type travels in the arguments rather than a constructor, so a fragment the system
     * recreates still finds it.
     */
    public static TestRecordFragment newInstance(String type) {
        TestRecordFragment fragment = new TestRecordFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTestRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.base_list_fragment, viewGroup, false);
        listview = view.findViewById(R.id.listview);
        loadingView = view.findViewById(R.id.loading_view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // getString with a default also returns "" when the value stored is null, e.g.
        // newInstance(null).
        type = getArguments() == null ? "" : getArguments().getString("type", "");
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
                // true on refresh; the presenter reports back which page it fetched.
                mPresenter.getTestRecord(type, true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // false asks for the next load, which showTestRecord appends.
                mPresenter.getTestRecord(type, false);
            }
        }, listview.getRecyclerView());

        loadingView.showLoading();
        // The loading state stays until showTestRecord switches the widget to success or to
        // no-data.
        mPresenter.getTestRecord(type, true);
    }

    @Override
    public void showTestRecord(List<TestRecord> records, int page, boolean isLastPage, String errMessage) {
        // A non-empty message switches to the no-data state and leaves the rows as they were.
        if (!TextUtils.isEmpty(errMessage)) {
            loadingView.showRequestNodata(errMessage);
            return;
        }
        // Page 1 replaces the rows; any later page is appended.
        if (page == 1) {
            mAdapter.replaceData(records);
        } else {
            mAdapter.addData(records);
        }
        // The flag changes only when it disagrees with the page. Example: load-more on and
        // isLastPage true gives setEnableLoadMore(false), and load-more off on a non-last page
        // turns it back on. Otherwise it is left as it is.
        if (mAdapter.isLoadMoreEnable() == isLastPage) {
            mAdapter.setEnableLoadMore(!isLastPage);
        }
        // Success is shown even when the page brought no rows.
        loadingView.showRequestSueecss();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Either a refresh or a load-more may be the one that just finished.
        listview.finishRefresh();
        // Ends the load-more footer's spinner. Together with finishRefresh above, it covers
        // whichever request just returned.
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

    }
}
