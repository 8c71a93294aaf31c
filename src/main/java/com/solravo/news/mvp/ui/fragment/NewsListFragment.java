/*
 * Shows one news channel as a pull-to-refresh, load-more list driven by NewsListPresenter, with a
 * loading widget that covers the empty, success and error states. newInstance packs the channel
 * id, type and child channels into arguments. initData reads them back, puts the injected adapter
 * on the list and asks the presenter for the first load. The presenter answers through
 * loadMoreComplete and refreshComplete, and setData can switch the same fragment to another
 * channel and reload it. Scrolling releases an inline video once its row leaves the screen, and
 * taps either post a follow event or open the news and mark it read.
 */
package com.solravo.news.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.commonres.view.CommonListView;
import com.solravo.news.R;
import com.solravo.news.R2;
import com.solravo.news.di.component.DaggerNewsListComponent;
import com.solravo.news.di.module.NewsListModule;
import com.solravo.news.mvp.contract.NewsListContract;
import com.solravo.news.mvp.model.entity.Channel;
import com.solravo.news.mvp.model.entity.News;
import com.solravo.news.mvp.model.entity.NewsList;
import com.solravo.news.mvp.presenter.NewsListPresenter;
import com.solravo.news.mvp.ui.adapter.NewsListAdapter;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.solravo.news.utils.FuncNav;
import com.solravo.video.SimpleVideoManager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * func:新闻列表页面
 */
public class NewsListFragment extends BaseFragment<NewsListPresenter> implements NewsListContract.View {
    @BindView(R2.id.fragment_news_list_view)
    CommonListView     listView;
    @BindView(R2.id.fragment_news_list_loading)
    LoadingWidget      loadingWidget;
    @BindView(R2.id.news_list_title)
    RelativeLayout     newsListTitle;
    TextView           tv_focus_title;
    @BindView(R2.id.volunteer_style_write_btn)
    ImageView          volunteerStyleWriteBtn;
    /**
     * 频道id
     */
    private String     cid;
    /**
     * 频道类型 type
     */
    private String     type = "0";
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, and releasing a binding
     * twice throws.
     */
    Unbinder           unbinder;
    //子频道
    private List<Channel.DataBean> channel = new ArrayList<>();




    /**
     * 用一个新的实例fragment
     */
    public static NewsListFragment newInstance(String cid, String type, ArrayList<Channel.DataBean> channel) {
        // initData reads all three values back through getArguments(), so the fragment must be
        // created here and not through a bare constructor; channel travels as a Serializable and
        // is cast back to a List.
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putString("cid",cid);
        args.putString("type",type);
        args.putSerializable("channel",channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, adapter and datas, and initData uses all three, so this injection
        // has to be done before initData runs.
        DaggerNewsListComponent
                .builder()
                .appComponent(appComponent)
                .newsListModule(new NewsListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_list, container, false);
    }

    /**
     * datas is the list that click positions index into, so it has to hold the same items, in the
     * same order, that the adapter shows.
     */
    @Inject
    NewsListAdapter adapter;
    @Inject
    List<MultiItemEntity> datas;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getArguments().getString("type");
        channel = (List<Channel.DataBean>) getArguments().getSerializable("channel");
        cid = getArguments().getString("cid");
        newsListTitle.setVisibility(View.GONE);
        listView.setAdapter(adapter);
        // The loading view stays up until loadMoreComplete swaps it for the no-data, success or
        // error view. The flag is true here and on pull-to-refresh, and false only from load-more.
        loadingWidget.showLoading();
        mPresenter.getNewsList(cid, true,type);
        listView.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int i) {

            }

            @Override
            public void onMoveRefreshView(int i) {

            }

            @Override
            public void onRefresh() {
                mPresenter.getNewsList(cid, true,type);
            }
        });
        // Load-more is tied to the list's RecyclerView and asks for the next page with false;
        // loadMoreComplete later turns it on or off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getNewsList(cid, false,type);
            }
        },listView.getRecyclerView());

        // Keeps an inline video from playing off screen. Both lookups cast to LinearLayoutManager,
        // so the list must use one. Example: with rows 3 to 7 visible, a video at position 2 or 8
        // is released, one at 5 keeps playing, and a fullscreen video is not released by this
        // listener.
        listView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;
            int firstVisibleItem;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = ((LinearLayoutManager) listView.getRecyclerView().getLayoutManager()).findFirstVisibleItemPosition();
                lastVisibleItem = ((LinearLayoutManager) listView.getRecyclerView().getLayoutManager()).findLastVisibleItemPosition();
                // A negative play position means nothing is playing, and the tag check limits this
                // to videos that carry NewsListAdapter's tag.
                if (SimpleVideoManager.instance().getPlayPosition() >= 0) {
                    int position = SimpleVideoManager.instance().getPlayPosition();
                    if (SimpleVideoManager.instance().getPlayTag().equals(NewsListAdapter.VIDEO_PLAY_TAG)) {
                        if ((position < firstVisibleItem)||(position > lastVisibleItem)) {
                            // 播放中的视频滑出屏幕且不是全屏时释放
                            if (!SimpleVideoManager.isFullState(getActivity())) {
                                SimpleVideoManager.releaseAllVideos();
                                // Rebinds every row after the release so that the rows reflect the
                                // stopped player.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the data list, so the item is read from datas and cast to News;
                // an item of another type would throw ClassCastException.
                News news = (News) datas.get(position);
                // A follow_data item only posts a FollowData event on the default EventBus; it
                // neither navigates nor marks the item read.
                if("follow_data".equals(news.getFunc())){
                    EventBus.getDefault().post(new NewsList.DataBeanX.FollowData());
                }else{
                    FuncNav.nav(news,getContext());
                    news.setHasRead(true);
                    // notifyItemChanged needs an adapter position, which is the data position
                    // shifted by the header rows. With one header, data item 4 is row 5.
                    adapter.notifyItemChanged(position+adapter.getHeaderLayoutCount());
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only a tap on the video surface container reacts. It opens the news content
                // route for this item with swipe-back on, then marks the row read the same way a
                // normal click does.
                if(id==com.solravo.video.R.id.surface_container) {
                    News news = (News) datas.get(position);
                    ARouter.getInstance().build("/news/NewsContentActivity")
                            .withBoolean("swipeBack", true)
                            .withString("newsId", news.getNewsID())
                            .navigation(getContext());
                    news.setHasRead(true);
                    adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                }
            }
        });


    }

    @Override
    public void focusView(NewsList newslist) {

    }

    @Override
    public void setData(@Nullable Object data) {
        // Switches to another channel: location channels get type "3" and all others "0", and the
        // list reloads with true. Data of any other type is ignored.
        if(data instanceof Channel.DataBean){
            Channel.DataBean bean= (Channel.DataBean) data;
            type = bean.isLocation()?"3":"0";
            channel = bean.getChild();
            cid = bean.getCateID();
            mPresenter.getNewsList(cid, true,type);
        }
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
        // unbind nulls listView in onDestroyView, so a refresh result that arrives after the view
        // is gone is dropped instead of throwing.
        if (listView != null) {
            listView.finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void loadMoreComplete(boolean canLoadMore, boolean isEmpty,Throwable e) {
        // An empty result shows the no-data page and leaves the adapter's load-more state as it
        // was.
        if(isEmpty){//没有数据走空页面
            loadingWidget.showRequestNodata("没有数据");
        }else{//有数据显示正常页面
            loadingWidget.showRequestSueecss();
            // Ends the current load-more first. Load-more is then enabled only if more pages
            // exist, and it is toggled only when the flag differs from its current state.
            adapter.loadMoreComplete();
            if (canLoadMore) {
                if (!adapter.isLoadMoreEnable()) {
                    adapter.setEnableLoadMore(true);
                }
            } else {
                if (adapter.isLoadMoreEnable()) {
                    adapter.setEnableLoadMore(false);
                }
            }
        }
        // Checked after the branches above, so a network error replaces the page they chose. Only
        // unknown-host and timeout errors show a message; any other Throwable changes nothing
        // here.
        if(e!=null){
            if(e instanceof UnknownHostException){
                loadingWidget.showRequestError("网络不可用");
            }else if(e instanceof SocketTimeoutException){
                loadingWidget.showRequestError("请求网络超时");
            }
        }
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super has built the view, so the @BindView fields stay null until
        // this returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R2.id.volunteer_style_write_btn, R2.id.fragment_news_list_scroll_top})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id==R.id.volunteer_style_write_btn){
            // 写稿按钮无操作
        }else if(id==R.id.fragment_news_list_scroll_top){
            listView.getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed and dropped before super runs. The view binding is released
        // last, and unbind throws if it was already released.
        if (mPresenter != null){
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
        super.onDestroyView();
        unbinder.unbind();
    }
}
