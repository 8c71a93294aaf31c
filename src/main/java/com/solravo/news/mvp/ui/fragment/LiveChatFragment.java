/*
 * Shows the live comment feed for one id as grouped rows in a pinned-section list. The list
 * refreshes on pull, pages on load-more and is polled while visible. initData reads the id from
 * the arguments, requests page 1 and attaches the adapter to the shared data list. Every request
 * goes through the presenter with SendContentDialog.LIVE, and the answer arrives in
 * getCommentListSuccess. The page field is shared by refresh, load-more, the poll and that
 * callback, which reads it to choose between replacing and appending. compositeDisposable holds
 * the poll subscriptions.
 */
package com.solravo.news.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solravo.news.R;
import com.solravo.news.di.component.DaggerLiveChatComponent;
import com.solravo.news.di.module.LiveChatModule;
import com.solravo.news.mvp.contract.LiveChatContract;
import com.solravo.news.mvp.model.entity.LiveComment;
import com.solravo.news.mvp.presenter.LiveChatPresenter;
import com.solravo.news.mvp.ui.adapter.VideoLiveChatAdapter;
import com.solravo.news.mvp.ui.dialog.SendContentDialog;
import com.solravo.news.mvp.ui.view.CustomListView;
import com.solravo.news.mvp.ui.view.PinnedSectionListView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveChatFragment  extends BaseFragment<LiveChatPresenter> implements LiveChatContract.View {

    @BindView(R.id.pslv_comment)
    PinnedSectionListView pslv_comment; //实时聊天
    /**
     * Set from the cid argument in initData and sent with every comment request.
     */
    private String id;
    private VideoLiveChatAdapter videoLiveChatAdapter;

    /**
     * Flat list of rows: one SECTION header per group, followed by that group's items. It is
     * handed to the adapter once, then only cleared and filled in place, each time followed by
     * notifyDataSetChanged.
     */
    private List<LiveComment.LiveCommentItem> data = new ArrayList<>();
    private int ispagecomment;
    /**
     * Page of the latest request, starting at 1; the success callback compares it with 1 to decide
     * between replacing and appending.
     */
    private int page = 1;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindView(R.id.live_chat_no_data)
    TextView video_live_chat_no_data;



    /**
     * The cid goes into the arguments so that initData can read it back.
     */
    public static LiveChatFragment newInstance(String cid) {
        LiveChatFragment fragment = new LiveChatFragment();
        Bundle args = new Bundle();
        args.putString("cid",cid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter; the module is built with this fragment as its view.
        DaggerLiveChatComponent
                .builder()
                .appComponent(appComponent)
                .liveChatModule(new LiveChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_chat, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getArguments().getString("cid");
        mPresenter.getCommentList(id, page, SendContentDialog.LIVE);
        //评论列表
        videoLiveChatAdapter = new VideoLiveChatAdapter(getActivity(), data);
        pslv_comment.setAdapter(videoLiveChatAdapter);
        pslv_comment.setXListViewListener(new CustomListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Setting page back to 1 makes the answer clear the list and stop the refresh
                // indicator.
                page = 1;
                mPresenter.getCommentList(id, page, SendContentDialog.LIVE);
            }
            @Override
            public void onLoadMore() {
                // page is advanced before the request is made; a page with no groups takes it back.
                page++;
                mPresenter.getCommentList(id, page, SendContentDialog.LIVE);
            }
        });
    }



    /**
     * Example: page 2 answering 3 groups of 4 items each appends 15 rows, a SECTION header plus
     * its 4 items for every group.
     */
    @Override
    public void getCommentListSuccess(LiveComment liveComment) {
        // Only page 1 stops the refresh indicator and clears the list. Later pages stop the
        // load-more footer and append to it.
        if (page ==1){
            if (pslv_comment!=null){
                pslv_comment.stopRefresh();
            }
            data.clear();
        } else {
            pslv_comment.stopLoadMore();
        }

        // The empty notice shows when page 1 has no groups. A further page with none keeps the rows,
        // and the next load-more asks for it again.
        if (liveComment.getVariable()!=null&&liveComment.getVariable().getData()!=null&&liveComment.getVariable().getData().size()>0){
            video_live_chat_no_data.setVisibility(View.GONE);
        }else if (page > 1) {
            page--;
        }else {
            video_live_chat_no_data.setVisibility(View.VISIBLE);
        }

        // With no variable or no groups nothing is added, so a cleared page 1 stays empty under
        // the notice.
        if (liveComment.getVariable()!=null && liveComment.getVariable().getData() !=null){
            for (int i = 0; i < liveComment.getVariable().getData().size(); i++) {
                // Each group becomes a header row built here that carries only the group's time
                // and is typed SECTION; the group's items follow it in their given order.
                LiveComment.LiveCommentItem liveCommentItem = new LiveComment.LiveCommentItem();
                liveCommentItem.setItemType(VideoLiveChatAdapter.SECTION);
                liveCommentItem.setAddtime(liveComment.getVariable().getData().get(i).getTime());
                data.add(liveCommentItem);
                for (int j = 0; j < liveComment.getVariable().getData().get(i).getData().size(); j++) {
                    data.add(liveComment.getVariable().getData().get(i).getData().get(j));
                }
            }
        }
        // Called on every answer, including empty ones, so a cleared page 1 with no groups redraws
        // as an empty list.
        videoLiveChatAdapter.notifyDataSetChanged();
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

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops on pause and on detach. It starts again on resume and through
        // setUserVisibleHint.
        compositeDisposable.clear();
    }

    @Override
    public void onResume() {
        // The existing intervals are cleared before setUserVisibleHint(true) adds one, so resuming
        // while visible leaves a single poll running.
        super.onResume();
        if (getUserVisibleHint()) {
            compositeDisposable.clear();
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        compositeDisposable.clear();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every visible hint adds another interval, and a hidden hint clears them all. The first
        // tick comes after 5 seconds. Ticks the main thread cannot take are dropped. Each tick
        // sets page back to 1, unless a further page is still loading.
        if (getUserVisibleHint()){
            // observeOn hands every tick to the main thread, where the list view and the presenter
            // are used.
            compositeDisposable.add(Flowable.interval(5, TimeUnit.SECONDS)//轮询
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(tick->{
                        // Resetting page during a pending load-more would make that answer replace
                        // the list instead of appending, so the tick is skipped.
                        if (pslv_comment.isLoadingMore()) return;
                        page = 1;
                        mPresenter.getCommentList(id, page, SendContentDialog.LIVE);
                    })
            );
        }else {
            compositeDisposable.clear();
        }
    }
}
