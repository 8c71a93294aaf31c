/*
 * Shows a paged, pull-to-refresh list of Advice entries and routes taps to a detail screen or a
 * scoring dialog. The presenter is asked for data through getAdviceList: true on first load and on
 * pull, false on load-more. It answers through showAdviceList, which replaces or appends rows and
 * switches load-more on or off, and through hideLoading, which stops both indicators. The tag on
 * each row's score view decides whether a tap opens the scoring dialog. A RefreshAction event
 * marks matching rows as read, which hides their red dot. When "come" is "main", a search header
 * is shown.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravo.commonres.view.CommonListView;
import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerAdviceListComponent;
import com.solravo.news.mvp.contract.AdviceListContract;
import com.solravo.news.mvp.model.entity2.Advice;
import com.solravo.news.mvp.presenter.AdviceListPresenter;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class AdviceListFragment extends BaseFragment<AdviceListPresenter> implements AdviceListContract.View {

    @BindView(R.id.listview)
    CommonListView listview;
    @BindView(R.id.loading_view)
    LoadingWidget loadingView;
    @BindView(R.id.search_left_tv)
    TextView searchLeftTv;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.search_center_layout)
    LinearLayout searchCenterLayout;
    /**
     * Assigned in initData before the adapter is attached to the list, because convert uses it for
     * every row it binds.
     */
    private ImageLoader imageLoader;
    private BaseQuickAdapter mAdapter = new BaseQuickAdapter<Advice.List, BaseViewHolder>(R.layout.item_advice) {

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int positions) {
            super.onBindViewHolder(holder, positions);
            // Registered on each bind, so that taps on score_tv reach the OnItemChildClickListener
            // set in initData.
            holder.addOnClickListener(R.id.score_tv);
        }

        @Override
        protected void convert(BaseViewHolder helper, Advice.List item) {
            helper.setText(R.id.name_tv, item.getName());
            helper.setText(R.id.time_tv, item.getCreate_time());
            helper.setText(R.id.desc_tv, item.getContent());

            ImageView imageView = helper.getView(R.id.head_img);
            imageLoader.loadImage(mContext, CommonImageConfigImpl
                    .builder()
                    .url(item.getAvatar())
                    .isCropCircle(true)
                    .errorPic(R.drawable.right_user_poto)//图片加载出错后，需要显示的图片
                    .fallback(R.drawable.right_user_poto)//请求url为空,则使用此图片作为url
                    .placeholder(R.drawable.right_user_poto)//在请求后台数据没响应到来前，显示的默认图片
                    .imageView(imageView)
                    .build());
            //打分
            TextView scoreText = helper.getView(R.id.score_tv);

            // The tag records the score state of the row. A row that already has a score gets ""
            // and shows the score in grey. A row invited to score gets its advice id and shows
            // 请您打分 in blue. An existing score takes precedence over an invitation. For example, an
            // empty score, invitation "1" and id "42" give tag "42". Any other row hides the view.
            if(!TextUtils.isEmpty(item.getScore())){
                scoreText.setTag("");
                scoreText.setVisibility(View.VISIBLE);
                scoreText.setText(item.getScore());
                scoreText.setTextColor(getResources().getColor(R.color.pfr_edit_login_hint));
                scoreText.setBackgroundResource(R.color.transparent);
            }else if("1".equals(item.getInvitation_scoring())){
                scoreText.setTag(item.getId());
                scoreText.setVisibility(View.VISIBLE);
                scoreText.setText("请您打分");
                scoreText.setTextColor(getResources().getColor(R.color.pfr_tip_blue));
                scoreText.setBackgroundResource(R.drawable.pfr_bg_r10_l1_0893fd);
            }else {
                scoreText.setVisibility(View.GONE);
            }

            // The red dot shows while readed is 0. refreshAction sets it to 1 and rebinds the row.
            helper.setVisible(R.id.red_point, item.getReaded() == 0);
        }
    };

    /**
     * The "come" value is read in initData. Only "main" shows the search header; any other value,
     * or none, leaves the header as the layout defines it.
     */
    public static AdviceListFragment newInstance(String come) {
        AdviceListFragment fragment = new AdviceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("come", come);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAdviceListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_search_list_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null && "main".equals(getArguments().getString("come"))) {
            searchLayout.setVisibility(View.VISIBLE);
            searchLeftTv.setVisibility(View.VISIBLE);
            searchLeftTv.setText("消息");
            searchCenterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the search bar opens the search screen by route path, with
                    // swipe-back enabled.
                    ARouter.getInstance().build("/news/SearchActivity").withBoolean("swipeBack", true).navigation(getActivity());
                }
            });
        }
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a non-empty String tag opens the scoring dialog, and convert sets one only
                // for rows invited to score. Scored rows carry "" and are ignored. The tag is
                // passed as the advice id, and showNow adds the dialog at once.
                Object tag = view.getTag();
                if(tag instanceof String && !TextUtils.isEmpty((String)tag)){
                   ScoringFragment dialog = ScoringFragment.newInstance(ScoringFragment.ADVICE,(String)tag);
                   dialog.showNow(getFragmentManager(),"scoring");
                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's advice id is passed to the detail screen.
                ARouter.getInstance().build("/news/AdviceDetailActivity").
                        withString("id", ((Advice.List) mAdapter.getItem(position)).getId()).navigation(getActivity());
            }
        });
        listview.setAdapter(mAdapter);
        listview.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveRefreshView(int offset) { }
            @Override
            public void onMoveTarget(int offset) { }
            @Override
            public void onRefresh() {
                // true reloads from the first page. false, from the load-more listener below, asks
                // for the next page.
                mPresenter.getAdviceList(true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getAdviceList(false);
            }
        }, listview.getRecyclerView());
        // The loading widget stays in its loading state until showAdviceList reports rows or a
        // message.
        loadingView.showLoading();
        mPresenter.getAdviceList(true);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops both the pull indicator and the load-more footer, whichever one started the
        // request.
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

    }

    @Override
    public void showAdviceList(List<Advice.List> list, int pageNumber, boolean noMorePage, String message) {
        // A non-empty message is shown on the loading widget and the adapter data is left as it
        // was.
        if (!TextUtils.isEmpty(message)) {
            loadingView.showRequestNodata(message);
        } else {
            // Page 1 replaces the rows, so a pull refresh drops old entries. Any other page number
            // appends.
            if (pageNumber == 1) {
                mAdapter.replaceData(list);
            } else {
                mAdapter.addData(list);
            }
            // Load-more stays on only while more pages remain. The checks skip a setEnableLoadMore
            // call when the state already matches.
            if (noMorePage) {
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
    }

    /**
     * Receives the RefreshAction that SendContentDialog posts after a successful advice. Every row
     * with a matching id, duplicates included, gets readed set to 1 in the adapter's own list.
     * Only those positions are rebound, which hides their red dot.
     */
    @Subscriber
    public void refreshAction(RefreshAction advice) {
        List<Advice.List> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (advice.getId().equals(list.get(i).getId())) {
                list.get(i).setReaded(1);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * EventBus payload that carries the id of the advice whose rows should be marked read.
     */
    public static class RefreshAction {
        private String id;
        public RefreshAction(String id) {
            this.id = id;
        }
        public String getId() {
            return id;
        }
    }
}
