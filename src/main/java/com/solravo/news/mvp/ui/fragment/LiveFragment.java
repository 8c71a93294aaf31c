/*
 * Shows a live feed as a pinned-section list and keeps it fresh by polling. newInstance packs an
 * id and an initial LiveContent into the arguments. initData turns that content into header and
 * item rows, wires pull-to-refresh and load-more to the presenter, and attaches the adapter. The
 * page counter is shared by refresh, load-more and the five-second poll, and getLiveContentSuccess
 * reads it to decide whether to replace or append rows. The poll lives in compositeDisposable: it
 * is cancelled while the user scrolls and when the fragment is paused, detached or hidden, and it
 * restarts on idle scroll, on resume or when the fragment becomes visible.
 */
package com.solravo.news.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import butterknife.BindView;

import com.solravo.news.R;
import com.solravo.news.di.component.DaggerLiveComponent;
import com.solravo.news.di.module.LiveModule;
import com.solravo.news.mvp.contract.LiveContract;
import com.solravo.news.mvp.model.entity.LiveContent;
import com.solravo.news.mvp.presenter.LivePresenter;
import com.solravo.news.mvp.ui.adapter.VideoLiveHostAdapter;
import com.solravo.news.mvp.ui.view.CustomListView;
import com.solravo.news.mvp.ui.view.LoadingWidget;
import com.solravo.news.mvp.ui.view.PinnedSectionListView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveFragment extends BaseFragment<LivePresenter> implements LiveContract.View {

    @BindView(R.id.pslv_content)
    PinnedSectionListView pslv_content;
    @BindView(R.id.lw_live)
    LoadingWidget lw_live;

    /**
     * Page last requested. A value of 1 means the next success replaces all rows; a value above 1
     * means it appends to them.
     */
    private int page = 1;
    private String cid;
    /**
     * Rows backing the adapter: each group adds one header row (itemSplit 1) followed by its
     * items. The adapter receives this same list instance, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<LiveContent.LiveContentItem> data = new ArrayList<>();
    private VideoLiveHostAdapter adapter;
    /**
     * Holds the running poll subscription. clear() cancels it but leaves the container usable for
     * the next add.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private LiveContent liveContent;
    /**
     * These three are refreshed on every scroll callback with the list's first visible row, its
     * visible row count and its total row count.
     */
    public int firstVisible = 0;
    public int visibleCount = 0;
    public int totalCount = 0;
    /**
     * Puts the id and the initial content into the arguments. initData reads both back and
     * dereferences the content, so it must not be null.
     */
    public static LiveFragment newInstance(String cid,LiveContent liveContent) {
        LiveFragment liveFragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putSerializable("liveContent", liveContent);
        liveFragment.setArguments(bundle);
        return liveFragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLiveComponent
                .builder()
                .appComponent(appComponent)
                .liveModule(new LiveModule(this))
                .build()
                .inject(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        cid = getArguments().getString("cid");
        liveContent = (LiveContent) getArguments().getSerializable("liveContent");
        // Example: two groups with 3 and 2 items give 7 rows: header, 3 items, header, 2 items.
        // Each item gets its group's time as updatetime, and so does the group's header.
        if (liveContent.getVariable().getLive_content() != null && liveContent.getVariable().getLive_content().size() > 0) {
            for (int i = 0; i < liveContent.getVariable().getLive_content().size(); i++) {
                LiveContent.LiveContentItem head = new LiveContent.LiveContentItem();
                head.setItemSplit(1);
                head.setUpdatetime(liveContent.getVariable().getLive_content().get(i).getTime());
                data.add(head);
                for (int j = 0; j < liveContent.getVariable().getLive_content().get(i).getData().size(); j++) {
                    liveContent.getVariable().getLive_content().get(i).getData().get(j).
                            setUpdatetime(liveContent.getVariable().getLive_content().get(i).getTime());
                }
                data.addAll(liveContent.getVariable().getLive_content().get(i).getData());
            }
        } else {
            // With no groups the list stays empty and the loading widget shows its no-data text.
            lw_live.showRequestNodata("暂时没有数据");
        }

        // Refresh restarts at page 1. Load-more advances the counter before asking, and
        // getLiveContentSuccess takes that step back when the new page has no groups.
        pslv_content.setXListViewListener(new CustomListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getLiveContent(cid, page);
            }

            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getLiveContent(cid, page);
            }
        });

        cid = getArguments().getString("cid");
        String headUrl = getArguments().getString("headUrl");
        String author = getArguments().getString("author");

        adapter = new VideoLiveHostAdapter(getActivity(), data,headUrl,author);
        pslv_content.setAdapter(adapter);
        pslv_content.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Touch scroll and fling cancel the poll. Idle clears any previous poll before
                // adding a new one, so at most one idle-started poll runs.
                switch (scrollState) {
                    case SCROLL_STATE_TOUCH_SCROLL://用户正在滚动
                    case SCROLL_STATE_FLING://快速滑动
                        compositeDisposable.clear();
                        break;
                    case SCROLL_STATE_IDLE://滑动停止
                        //空闲时请求最新数据
                        compositeDisposable.clear();
                        // Emits every 5 seconds, starting 5 seconds after subscribing. A tick that
                        // arrives while the previous one is still being handled is dropped, and
                        // observeOn makes accept run on the main thread.
                        compositeDisposable.add(
                                Flowable.interval(5, TimeUnit.SECONDS)
                                        .onBackpressureDrop()
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Consumer<Long>() {
                                            @Override
                                            public void accept(Long aLong) throws Exception {
                                                // No poll while a further page is on its way
                                                if (pslv_content.isLoadingMore()) return;
                                                // Each tick reloads page 1. The success handler then
                                                // clears every row, including rows from earlier
                                                // load-mores, and rebuilds the list from the first
                                                // page.
                                                page = 1;
                                                mPresenter.getLiveContent(cid, page);
                                            }
                                        }));

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                LiveFragment.this.firstVisible = firstVisibleItem;
                LiveFragment.this.visibleCount = visibleItemCount;
                LiveFragment.this.totalCount = totalItemCount;
            }
        });
    }
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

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

    /**
     * Handles refresh, load-more and poll results alike; the value of page when the result arrives
     * picks the path.
     */
    @Override
    public void getLiveContentSuccess(LiveContent liveContent) {
        // Page 1 stops the refresh indicator and drops the old rows before adding new ones. Later
        // pages stop the load-more indicator and append.
        if (page == 1) {
            if (pslv_content != null) {
                pslv_content.stopRefresh();
            }
            data.clear();
        } else {
            pslv_content.stopLoadMore();
        }
        if (liveContent.getVariable().getLive_content() != null && liveContent.getVariable().getLive_content().size() > 0) {
            // A non-empty result hides the no-data state and adds rows the same way initData does.
            lw_live.showRequestSueecss();
            for (int i = 0; i < liveContent.getVariable().getLive_content().size(); i++) {
                LiveContent.LiveContentItem head = new LiveContent.LiveContentItem();
                head.setItemSplit(1);
                head.setUpdatetime(liveContent.getVariable().getLive_content().get(i).getTime());
                data.add(head);
                for (int j = 0; j < liveContent.getVariable().getLive_content().get(i).getData().size(); j++) {
                    liveContent.getVariable().getLive_content().get(i).getData().get(j).
                            setUpdatetime(liveContent.getVariable().getLive_content().get(i).getTime());
                }
                data.addAll(liveContent.getVariable().getLive_content().get(i).getData());
            }
        } else if (page > 1) {
            // A further page with no groups keeps the rows, and the next load-more asks for it again
            page--;
        } else {
            lw_live.showRequestNodata("暂时没有数据");
        }

        // Runs on every path, so a page-1 result with no groups shows the now-cleared list as
        // empty.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paused fragments do not poll. Polling restarts on resume, on a later idle scroll or on a
        // visibility change.
        compositeDisposable.clear();
    }

    /**
     * When the fragment resumes while visible, the old poll is cleared first, so the
     * setUserVisibleHint(true) call below leaves one fresh poll running.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            compositeDisposable.clear();
            setUserVisibleHint(true);
        }
    }

    /**
     * Cancels the poll so its ticks stop reaching the presenter after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        compositeDisposable.clear();
    }

    /**
     * Each visible call adds a 5-second page-1 poll like the idle-scroll one. A hidden call
     * cancels every poll in the container.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            compositeDisposable.add(
                    Flowable.interval(5, TimeUnit.SECONDS)
                            .onBackpressureDrop()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // Same guard as the idle-scroll poll: page is not reset to 1
                                    // while more rows are loading.
                                    if (pslv_content.isLoadingMore()) return;
                                    page = 1;
                                    mPresenter.getLiveContent(cid, page);
                                }
                            }));
        } else {
            compositeDisposable.clear();
        }
    }
}
