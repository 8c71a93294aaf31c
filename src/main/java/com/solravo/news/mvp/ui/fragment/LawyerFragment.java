/*
 * Shows a lawyer directory made of a banner image, a row of case-type tabs and a grid of lawyers
 * for the selected tab. initData sets up the widgets and asks the presenter for the banner data
 * and the case types. showCaseTypes stores the types, refreshes the tabs and requests lawyers for
 * the first one, and showLawyerList fills the grid. Tab clicks and refreshes look up a type id in
 * mTypeList by tab position, so the tabs and mTypeList must stay in the same order. Tapping a
 * lawyer opens a detail screen by route.
 */
package com.solravo.news.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravo.commonres.view.CommonGridView;
import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerLawyerComponent;
import com.solravo.news.mvp.contract.LawyerContract;
import com.solravo.news.mvp.model.entity2.Dict;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.mvp.model.entity2.Lawyer;
import com.solravo.news.mvp.presenter.LawyerPresenter;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.solravo.news.mvp.ui.view.RatioImageView;
import com.solravo.news.utils.ResourcesCache;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class LawyerFragment extends BaseFragment<LawyerPresenter> implements LawyerContract.View {
    @BindView(R.id.search_left_tv)
    TextView searchLeftTv;
    @BindView(R.id.lawyer_indicator)
    ScrollIndicatorView lawyerIndicator;
    @BindView(R.id.lawyer_banner)
    RatioImageView lawyerBanner;
    @BindView(R.id.gridview)
    CommonGridView gridview;
    @BindView(R.id.loading_view)
    LoadingWidget loadingView;
    /**
     * Set in initData from the app component; the grid adapter's convert uses it, so it must be
     * set before any list arrives.
     */
    private ImageLoader imageLoader;
    public static LawyerFragment newInstance(){
        return new LawyerFragment();
    }
    /**
     * Case types in tab order. The tab adapter reads this list on every call, so its size is the
     * tab count and a tab position is an index into it.
     */
    private List<Dict.Bean> mTypeList = new ArrayList<>();
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects mPresenter, which the
        // calls in initData rely on.
        DaggerLawyerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lawyer, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        searchLeftTv.setVisibility(View.VISIBLE);
        searchLeftTv.setText("连线律师");
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        lawyerIndicator.setOnTransitionListener(new OnTransitionTextListener().setColorId(getActivity(), R.color.white, R.color.pfr_edit_login_text));
        // The scroll bar is a ColorDrawable with no colour set, so no visible bar is drawn under
        // the tab.
        lawyerIndicator.setScrollBar(new DrawableBar(getActivity(), new ColorDrawable()));
        lawyerIndicator.setAdapter(tabAdapter);
        lawyerIndicator.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                // Selects the tab directly, without animation, then loads the lawyers for the type
                // at the same position.
                lawyerIndicator.setCurrentItem(position, false);
                mPresenter.getLawyerList(mTypeList.get(position).getId());
                return true;
            }
        });
        // Makes mAdapter the adapter of the grid's RecyclerView and hands it that view.
        mAdapter.bindToRecyclerView(gridview.getRecyclerView());
        gridview.finishRefresh();
        gridview.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Reloads the currently selected tab. Without case types yet (not arrived, or
                // failed) it asks for them again, and showCaseTypes then loads the first tab.
                if (mTypeList.isEmpty()) {
                    gridview.finishRefresh();
                    mPresenter.getCaseTypes();
                    return;
                }
                mPresenter.getLawyerList(mTypeList.get(lawyerIndicator.getCurrentItem()).getId());
            }
        });
        // The loading view stays in this state until showLawyerList switches it to success or
        // no-data.
        loadingView.showLoading();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail route gets the lawyer id and an online flag that is true only when
                // getOnline() equals 1; for example, 0 and 2 both give false.
                ARouter.getInstance()
                        .build("/news/LawyerDetailActivity")
                        .withString("id",((Lawyer.ListBean) adapter.getItem(position)).getId())
                        .withBoolean("online",((Lawyer.ListBean) adapter.getItem(position)).getOnline()==1)
                        .navigation(getActivity());
            }
        });
        // Both requests go out together, and their results come back through showIndex and
        // showCaseTypes.
        mPresenter.getIndex();
        mPresenter.getCaseTypes();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the grid's refresh state whenever loading is hidden, so a pull-to-refresh stops
        // spinning.
        gridview.finishRefresh();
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
    public void showLawyerList(List<Lawyer.ListBean> list) {
        // A null or empty result shows the no-data state and leaves the grid's previous items in
        // place.
        if(list == null || list.isEmpty()){
            loadingView.showRequestNodata("暂无数据");
            return;
        }
        loadingView.showRequestSueecss();
        // Replaces rather than appends, so each tab shows only its own lawyers, then scrolls back
        // to the top.
        mAdapter.replaceData(list);
        gridview.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void showCaseTypes(List<Dict.Bean> list) {
        // Appends to the list, then requests lawyers for the first type, so the first tab's list
        // is what shows once the types arrive.
        mTypeList.addAll(list);
        tabAdapter.notifyDataSetChanged();
        mPresenter.getLawyerList(mTypeList.get(0).getId());
    }

    @Override
    public void showIndex(Index index) {
        // Uses the thumbnail of the first item of the first data entry. If getData() is null or
        // either list is empty, the exception is printed and no load starts, so the banner stays
        // as it was.
        try {
            imageLoader.loadImage(getActivity(),CommonImageConfigImpl.builder()
                    .url(index.getData().get(0).getItems().get(0).getThumb())
                    .placeholder(R.mipmap.img_law_banner)
                    .errorPic(R.mipmap.img_law_banner)
                    .fallback(R.mipmap.img_law_banner)
                    .imageView(lawyerBanner)
                    .build());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Builds one tab per case type and reuses convertView when one is given; the tab layout's root
     * must be a TextView because of the cast.
     */
    private Indicator.IndicatorAdapter tabAdapter = new Indicator.IndicatorAdapter() {
        @Override
        public int getCount() {
            return mTypeList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_advice_type, parent, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(mTypeList.get(position).getName());
            return convertView;
        }
    };
    /**
     * Each grid item shows a name, a company and an avatar cropped to a circle.
     */
    private BaseQuickAdapter<Lawyer.ListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<Lawyer.ListBean, BaseViewHolder>(R.layout.index_people_item) {

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = super.onCreateDefViewHolder(parent,viewType);
            TextView textView = holder.getView(R.id.tv_name);
            // The selector drawable is set once per holder here. convert then only toggles the
            // name's selected state, which the selector can reflect.
            textView.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.selector_online,0);
            textView.setCompoundDrawablePadding(ResourcesCache.getDp(5));
            return holder;
        }

        @Override
        protected void convert(BaseViewHolder helper,Lawyer.ListBean item) {
            helper.setText(R.id.tv_name,item.getName());
            // Selected only when online equals 1.
            helper.getView(R.id.tv_name).setSelected(1 == item.getOnline());
            helper.setText(R.id.tv_company,item.getCompany());
            imageLoader.loadImage(mContext,CommonImageConfigImpl.builder()
                    .url(item.getAvatar())
                    .isCropCircle(true)
                    .isCropCenter(true)
                    .placeholder(R.drawable.right_user_poto)
                    .errorPic(R.drawable.right_user_poto)
                    .fallback(R.drawable.right_user_poto)
                    .imageView(helper.getView(R.id.img))
                    .build());
        }
    };

    @OnClick({R.id.search_center_layout, R.id.lawyer_ask_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_center_layout:
                // Opens search with swipe-back enabled.
                ARouter.getInstance()
                        .build("/news/SearchActivity")
                        .withBoolean("swipeBack",true)
                        .navigation(getActivity());
                break;
            case R.id.lawyer_ask_btn://跳转在线律师
                // Opens a web page with swipe-back disabled.
                ARouter.getInstance()
                        .build("/news/WebActivity")
                        .withBoolean("swipeBack",false)
                        .withString("url","http://lixia.e.laway.cn")
                        .navigation(getActivity());
                break;
        }
    }
}
