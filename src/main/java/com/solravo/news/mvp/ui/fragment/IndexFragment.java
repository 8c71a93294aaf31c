/*
 * Shows a search bar above a pull-to-refresh list of index sections for one menu type. newInstance
 * stores the type in the arguments. initData reads it, sets up the header for that type, wires the
 * item and more clicks, and requests the index from the presenter. The presenter later calls
 * showIndex with the result and hideLoading to end a refresh, and pulling the list repeats the
 * same request.
 */
package com.solravo.news.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonres.view.CommonListView;
import com.solravo.commonsdk.core.Constants;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerIndexComponent;
import com.solravo.news.mvp.contract.IndexContract;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.mvp.presenter.IndexPresenter;
import com.solravo.news.mvp.ui.adapter.IndexAdapter2;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.solravo.news.utils.FuncNav;
import com.solravo.news.utils.Utils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;

public class IndexFragment extends BaseFragment<IndexPresenter> implements IndexContract.View {

    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.search_center_layout)
    LinearLayout searchCenterLayout;
    @BindView(R.id.search_left_img)
    ImageView searchLeftImg;
    @BindView(R.id.search_left_tv)
    TextView searchLeftTv;
    @BindView(R.id.search_right_img)
    ImageView searchRightImg;
    @BindView(R.id.search_right_tv)
    TextView searchRightTv;

    @BindView(R.id.listview)
    CommonListView listview;
    @BindView(R.id.loading)
    LoadingWidget loadingView;

    /**
     * Menu type read from the arguments in initData before initHeader runs. The switch there needs
     * it non-null, because switching on a null String throws NullPointerException.
     */
    private String mType;
    @BindView(R.id.root)
    View root;

    /**
     * Starts with an empty list; showIndex swaps in the sections with replaceData.
     */
    private IndexAdapter2 mAdapter = new IndexAdapter2(new ArrayList<>());

    /**
     * The type travels in the arguments Bundle so that initData can read it back.
     */
    public static IndexFragment newInstance(String type) {
        IndexFragment fragment = new IndexFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerIndexComponent.builder()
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
        mType = getArguments().getString("type");

        initHeader();

        // An item click goes to FuncNav with the hosting activity; the more link opens the column
        // pager for that section's catid.
        mAdapter.setOnClickListener(new IndexAdapter2.OnClickListener() {
            @Override
            public void onClickItem(Index.Item item) {
                FuncNav.nav(item, IndexFragment.this.getActivity());
            }

            @Override
            public void onClickMore(Index.Data data) {
                ARouter.getInstance()
                        .build("/news/ColumnPagerActivity")
                        .withString("catid", data.getCatid())
                        .navigation(getActivity());
            }
        });
        mAdapter.bindToRecyclerView(listview.getRecyclerView());

        listview.finishRefresh();

        // Only onRefresh acts, sending the same request again; hideLoading then ends the pull
        // indicator.
        listview.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener(){

            @Override
            public void onRefresh() {
                mPresenter.getIndex(mType);
            }

            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }
        });


        // The first load shows the full-page spinner here, because showLoading does nothing.
        loadingView.showLoading();
        mPresenter.getIndex(mType);
    }

    private void initHeader() {
        searchLayout.setVisibility(View.VISIBLE);
        // Tapping the centre of the search bar opens the search screen with swipeBack set to true.
        searchCenterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/news/SearchActivity")
                        .withBoolean("swipeBack", true)
                        .navigation(getActivity());
            }
        });

        // Only the main type shows both side images and may gray the page. The two other listed
        // types show a fixed text label on the left, and any other type leaves the side views as
        // laid out.
        switch (mType) {
            case Constants.MenuType.TYPE_MAIN:
                searchLeftImg.setVisibility(View.VISIBLE);
                searchRightImg.setVisibility(View.VISIBLE);

                //灰色模式，整页去色
                if (Utils.isGrayMode()) {
                    // A saturation of 0 strips all colour. Setting the filter on a hardware layer
                    // paint for root grays every child drawn inside it.
                    Paint paint = new Paint();
                    ColorMatrix cm = new ColorMatrix();
                    cm.setSaturation(0);

                    ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(cm);
                    paint.setColorFilter(grayColorFilter);

                    root.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                }
                break;
            case Constants.MenuType.TYPE_FZZX:
                searchLeftTv.setVisibility(View.VISIBLE);
                searchLeftTv.setText("法治资讯");
                break;
            case Constants.MenuType.TYPE_PFXX:
                searchLeftTv.setVisibility(View.VISIBLE);
                searchLeftTv.setText("普法学习");
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Ends the pull-to-refresh indicator; the loading widget's state is switched separately in
     * showIndex.
     */
    @Override
    public void hideLoading() {
        listview.finishRefresh();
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

    /**
     * Finishes the hosting activity, not just this fragment.
     */
    @Override
    public void killMyself() {
        getActivity().finish();
    }


    @Override
    public void showIndex(Index index) {
        // A null or empty section list shows the no-data state and leaves the adapter's old
        // contents in place; otherwise the success state is shown and the list replaced.
        if (index.getData() == null || index.getData().isEmpty()) {
            loadingView.showRequestNodata("暂无数据");
        } else {
            loadingView.showRequestSueecss();
            mAdapter.replaceData(index.getData());
        }

    }


}
