/*
 * Shows a paged list of lawyers in a pull-to-refresh list, and shows whatever pages the presenter
 * returns. initData sets up the adapter, the item click, pull-to-refresh and load-more, then shows
 * the loading widget and requests the first page. Refresh passes true to getLawyerList and
 * load-more passes false. The presenter answers through showLawyerList, which replaces the rows
 * for page 1, appends them for later pages and switches load-more from isLastPage. It also calls
 * hideLoading, which ends both the refresh and the load-more indicator.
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
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravo.commonres.view.CommonListView;
import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerLawyerListComponent;
import com.solravo.news.mvp.contract.LawyerListContract;
import com.solravo.news.mvp.model.entity2.Dict;
import com.solravo.news.mvp.model.entity2.Lawyer;
import com.solravo.news.mvp.presenter.LawyerListPresenter;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.solravo.news.utils.ResourcesCache;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * View side of the lawyer list contract; mPresenter is inherited from the base fragment and set by
 * the injection run in setupFragmentComponent.
 */
public class LawyerListFragment extends BaseFragment<LawyerListPresenter> implements LawyerListContract.View {

    /**
     * Bound from the inflated layout, so it is only usable once views are bound; everything
     * touching it runs from initData onward.
     */
    @BindView(R.id.listview)
    CommonListView listview;
    @BindView(R.id.loading_view)
    LoadingWidget loadingView;

    /**
     * Assigned in initData and read by the row binder, so no row may be bound before initData has
     * run.
     */
    private ImageLoader imageLoader;
    /**
     * Binds one Lawyer.DetailBean per row of item_lawyer: name, work years, company, case-type
     * tags and a round avatar.
     */
    private BaseQuickAdapter mAdapter = new BaseQuickAdapter<Lawyer.DetailBean, BaseViewHolder>(R.layout.item_lawyer) {
        @Override
        protected void convert(BaseViewHolder helper, Lawyer.DetailBean item) {
            helper.setText(R.id.lawyer_detail_name_tv, item.getName());
            // The work year is placed between two fixed pieces of text, so a work year of 5 shows
            // as the prefix, 5, then the suffix.
            helper.setText(R.id.lawyer_detail_year_tv, "从业" + item.getWork_year() + "年");
            helper.setText(R.id.lawyer_detail_company_tv, item.getCompany());
            FlowLayout flexboxLayout = helper.getView(R.id.lawyer_detail_type_layout);
            // Rows are recycled, so the tag layout is emptied first; otherwise the tags of a
            // lawyer shown earlier in this row would stay next to the new ones.
            flexboxLayout.removeAllViews();
            List<Dict.Bean> case_type = item.getCase_type();
            // A null or empty case_type list leaves the tag layout empty.
            if (case_type != null && !case_type.isEmpty()) {
                LayoutInflater layoutInflater = LayoutInflater.from(mContext);
                // One params object serves every tag and gives each a right and bottom gap of 4
                // dp, so wrapped tags keep spacing between columns and between lines.
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, ResourcesCache.getDp(4), ResourcesCache.getDp(4));

                for (Dict.Bean bean : case_type) {
                    // Inflated without a parent, so the size and margins come from the params
                    // passed to addView rather than from the XML root.
                    TextView textView = (TextView) layoutInflater.inflate(R.layout.textview_casetype, null);
                    textView.setText(bean.getName());
                    flexboxLayout.addView(textView, layoutParams);
                }
            }
            // The avatar is cropped to a centered circle, and one drawable is set as placeholder,
            // error and fallback image.
            imageLoader.loadImage(mContext, CommonImageConfigImpl
                    .builder()
                    .url(item.getAvatar())
                    .isCropCircle(true)
                    .isCropCenter(true)
                    .placeholder(R.drawable.right_user_poto)
                    .errorPic(R.drawable.right_user_poto)
                    .fallback(R.drawable.right_user_poto)
                    .imageView(helper.<ImageView>getView(R.id.lawyer_detail_head_img))
                    .build());
        }
    };


    public static LawyerListFragment newInstance() {
        return new LawyerListFragment();
    }

    /**
     * Builds the component from the app component with this fragment as the view, then injects,
     * which sets mPresenter through the members injector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLawyerListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Not attached to the container; the returned view must contain the listview and
        // loading_view ids bound above.
        return layoutInflater.inflate(R.layout.base_list_fragment, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Must come before setAdapter below, because binding a row calls loadImage on this field.
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen by route with the row's id; online is true only when
                // getOnline returns exactly 1, so 0 or 2 both send false.
                ARouter.getInstance()
                        .build("/news/LawyerDetailActivity")
                        .withString("id", ((Lawyer.DetailBean) adapter.getItem(position)).getId())
                        .withBoolean("online", ((Lawyer.DetailBean) adapter.getItem(position)).getOnline() == 1)
                        .navigation(getActivity());
            }
        });

        listview.setAdapter(mAdapter);
        // Only onRefresh acts; the two move callbacks are left empty.
        listview.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // true asks for the first page again; the answer comes back as page 1 and replaces
                // the rows.
                mPresenter.getLawyerList(true);
            }
        });

        // Load-more is tied to the list's RecyclerView; false asks for the next page, and the page
        // number comes back in showLawyerList.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getLawyerList(false);
            }
        }, listview.getRecyclerView());

        // The loading widget stays up until showLawyerList calls showRequestSueecss or
        // showRequestNodata.
        loadingView.showLoading();
        mPresenter.getLawyerList(true);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both indicators are ended whichever request finished, since this method is not told
        // whether it was a refresh or a load-more.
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

    /**
     * Example: page 1 with 10 rows and isLastPage false replaces the rows and keeps load-more on;
     * page 2 with isLastPage true appends its rows and turns load-more off.
     */
    @Override
    public void showLawyerList(List<Lawyer.DetailBean> lawyerList, int page, boolean isLastPage, String errMessage) {
        // A non-empty errMessage is shown in the loading widget, and the rows and load-more state
        // stay as they were.
        if (!TextUtils.isEmpty(errMessage)) {
            loadingView.showRequestNodata(errMessage);
        } else {

            if (page == 1) {
                mAdapter.replaceData(lawyerList);
            } else {
                mAdapter.addData(lawyerList);
            }

            if (isLastPage) {
                // The flag is read first so setEnableLoadMore is called only when the state
                // actually changes.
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


}
