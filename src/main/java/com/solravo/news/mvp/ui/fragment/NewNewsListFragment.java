/*
 * Shows a paged list of article rows fetched by the presenter, with pull-to-refresh and load-more,
 * and opens a tapped row through FuncNav. initData reads catid and type, wires the adapter and
 * both listeners, then shows the loading widget and requests the first load. Every request sends
 * the same type and catid, with true for a refresh or the first load and false for load-more. The
 * presenter answers through showNewsList, which fills or extends the rows and sets load-more, and
 * through hideLoading, which ends both spinners.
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
import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerNewNewsListComponent;
import com.solravo.news.mvp.contract.NewNewsListContract;
import com.solravo.news.mvp.model.entity2.News;
import com.solravo.news.mvp.presenter.NewNewsListPresenter;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.solravo.news.utils.FuncNav;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

/**
 * Paged article list of one column (/index/site1/lists by catid), or of the favourites when type
 * is "fav_news". Arguments: catid, type (made through ProxyLazyFragment.lazy, so it keeps the
 * no-arg constructor). A row opens by its type (FuncNav), articles in the article page.
 */
public class NewNewsListFragment extends BaseFragment<NewNewsListPresenter> implements NewNewsListContract.View {

    private CommonListView listview;
    private LoadingWidget loadingView;

    /**
     * Null when the fragment has no arguments; passed to the presenter as they are.
     */
    private String mCatid;
    private String mType;
    /**
     * Shared by every row's thumbnail load in convert.
     */
    private ImageLoader mImageLoader;

    /**
     * Created with the fragment, so the same adapter, and the rows it holds, serves every view
     * initData wires up.
     */
    private BaseQuickAdapter<News.ListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<News.ListBean, BaseViewHolder>(R.layout.index_list_item) {
        @Override
        protected void convert(BaseViewHolder helper, News.ListBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.news_list_item_src, item.getNewsSource());
            helper.setText(R.id.news_list_item_time, item.getInputtime());
            // Holders are reused, so both branches set the image's visibility.
            if (TextUtils.isEmpty(item.getThumb())) {
                helper.setVisible(R.id.img, false);
            } else {
                helper.setVisible(R.id.img, true);
                // The thumbnail is drawn with radius 10 and center-cropped, and the 4:3
                // placeholder is used while loading, on error and for a null url.
                mImageLoader.loadImage(mContext,
                        CommonImageConfigImpl
                                .builder()
                                .url(item.getThumb())
                                .imageRadius(10)
                                .isCropCenter(true)
                                .placeholder(R.drawable.image_placeholder_4_3)
                                .errorPic(R.drawable.image_placeholder_4_3)
                                .fallback(R.drawable.image_placeholder_4_3)
                                .imageView(helper.getView(R.id.img))
                                .build());
            }
        }
    };

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewNewsListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_list_fragment, container, false);
        listview = view.findViewById(R.id.listview);
        loadingView = view.findViewById(R.id.loading_view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be set before the adapter binds any row.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        // Without arguments both fields stay null, and the requests still go out with them.
        if (getArguments() != null) {
            mCatid = getArguments().getString("catid");
            mType = getArguments().getString("type");
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row at the clicked position decides, through FuncNav, which screen opens.
                FuncNav.nav((News.ListBean) adapter.getItem(position), getActivity());
            }
        });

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
                mPresenter.getNewsList(mType, mCatid, true);
            }
        });
        // Bound to the list's RecyclerView, so reaching the end of the list calls for the next
        // load with false.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getNewsList(mType, mCatid, false);
            }
        }, listview.getRecyclerView());

        loadingView.showLoading();
        // The loading state stays until showNewsList switches the widget to success or to no-data.
        mPresenter.getNewsList(mType, mCatid, true);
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

    /**
     * A message means no data; page 1 replaces the rows, later pages append. hasMore keeps
     * load-more on.
     */
    @Override
    public void showNewsList(List<News.ListBean> newsList, int page, boolean hasMore, String info) {
        if (!TextUtils.isEmpty(info)) {
            // Example: a failed refresh while rows are on screen switches the widget to no-data.
            // The adapter keeps its old rows and the load-more setting is not changed.
            loadingView.showRequestNodata(info);
            return;
        }
        if (page == 1) {
            mAdapter.replaceData(newsList);
        } else {
            mAdapter.addData(newsList);
        }
        // With hasMore false the footer stops asking for more at the end of the list; true
        // switches it back on.
        mAdapter.setEnableLoadMore(hasMore);
        loadingView.showRequestSueecss();
    }
}
