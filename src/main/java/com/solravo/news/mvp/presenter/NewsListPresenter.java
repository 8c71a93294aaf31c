/*
 * Loads pages of news for a category and merges them into the injected item list that the injected
 * adapter displays. getNewsList() moves the page counter, asks the model for that page, and on a
 * response with rows replaces or extends the list, adds ad, header, pinned and timeline rows on
 * page 1, then notifies the adapter. The fields page, haNextPage, isEmpty and throwable carry
 * state across calls and from the subscriber to the doFinally callback, which reports the outcome
 * to the view. onDestroy() drops the injected framework references.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.NewsListContract;
import com.solravo.news.mvp.model.entity.News;
import com.solravo.news.mvp.model.entity.NewsList;
import com.solravo.news.mvp.ui.adapter.NewsListAdapter;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The presenter edits datas and then calls adapter.notifyDataSetChanged(), so rows appear only
     * if this list is the data the adapter shows.
     */
    @Inject
    NewsListAdapter adapter;
    @Inject
    List<MultiItemEntity> datas;
    /**
     * Page of the most recent request; it starts at 1 and is reset to 1 by every refresh.
     */
    private int page = 1;
    /**
     * Set only by a response that has rows; an empty, rejected or failed response leaves the
     * earlier value, and that value is what the view is told.
     */
    private boolean haNextPage = false;
    private boolean isEmpty = false;
    private Throwable throwable = null;

    @Inject
    public NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The page changes before the request is sent. After a refresh, two load-mores request pages 2
     * and then 3; a load-more that fails or brings no rows is taken back.
     */
    public void getNewsList(String cid, boolean isRefresh, String type) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        // Cleared before each request so doFinally reports only this request's outcome.
        isEmpty = false;
        throwable = null;
        RxUtil.subscribe(this, mModel.getNewsList(cid, page, type)
                .compose(RxUtil.simple(mRootView))
                .doFinally(() -> {
                    // doFinally runs after onNext and onError, so the flags it passes are the ones
                    // this request set.
                    if (isRefresh) mRootView.refreshComplete();
                    mRootView.loadMoreComplete(haNextPage, isEmpty, throwable);
                })
                , new ErrorHandleSubscriber<NewsList>(mErrorHandler) {
                    @Override
                    public void onNext(NewsList list) {
                        // When the status check fails nothing is changed, and the view gets
                        // isEmpty false with no error.
                        if (NetworkHandler.checkStatus(list)){
                            if (list.getData()!=null && list.getData().getData()!=null && list.getData().getData().size()!=0){
                                if (isRefresh) {
                                    // A refresh clears the old items only once the new page has
                                    // rows, so an empty refresh leaves the old list on screen.
                                    datas.clear();
                                    mRootView.focusView(list);
                                }
                                // has_next_page must be exactly 1; any other value means there is
                                // no further page.
                                if (list.getData().getHas_next_page() ==1) haNextPage = true;
                                else haNextPage = false;
                                if (!TextUtils.isEmpty(list.getData().getCityname())) {
                                    adapter.setCityname(list.getData().getCityname());
                                }
                                if (list.getData().getFollow_data()!=null && list.getData().getFollow_data().getStatus()==1) {
                                    // The follow item is added before this page's news rows, so on
                                    // a refresh it becomes the first row.
                                    datas.add(list.getData().getFollow_data().toNews());
                                }
                                if (list.getData().getData()!=null){
                                    for (News news : list.getData().getData()) {
                                        // Read state comes from Hawk under "news_content_" plus
                                        // the news ID, and false when no value is stored.
                                        news.setHasRead(Hawk.get("news_content_"+news.getNewsID(), false));
                                        // With type "1", rows whose func is "list" or "web" are
                                        // given the activity item type instead of their own.
                                        if ("1".equals(type) && ("list".equals(news.getFunc()) || "web".equals(news.getFunc()))) {
                                            news.setItemType(NewsListAdapter.NEWS_LIST_ACTIVITY);
                                        }
                                    }
                                    datas.addAll(list.getData().getData());
                                }

                                if (list.getData().getAdspace() !=null && list.getData().getAdspace().size() > 0) {
                                    // Only page 1 gets the ad row, so later pages do not repeat
                                    // it.
                                    if (page == 1) {
                                        // This News carries only an item type; the adapter draws
                                        // it from the adspace list set beside it.
                                        News news = new News();
                                        if ("56".equals(cid)) {
                                            news.setItemType(NewsListAdapter.ZYZ_HEADER);
                                            adapter.setZyz_header(list.getData().getAdspace());
                                        } else {
                                            news.setItemType(NewsListAdapter.NEWS_LIST_AD);
                                            adapter.setAd(list.getData().getAdspace());
                                        }
                                        // adspace_position indexes the list built so far, follow
                                        // item included, and must not exceed its size, which
                                        // List.add(int, E) rejects.
                                        datas.add(list.getData().getAdspace_position(),news);
                                    }
                                }
                                // Category "2" on page 1 also gets pinned rows and a timeline row,
                                // added after the ad row.
                                if ("2".equals(cid) && page == 1) {
                                    if (list.getData().getTopnews() != null && list.getData().getTopnews().size() > 0) {
                                        for (int i=0;i<list.getData().getTopnews().size();i++) {
                                            list.getData().getTopnews().get(i).setIcon("置顶");
                                        }
                                        // Inserting at index 0 moves every earlier row down; with
                                        // 3 pinned rows, an ad placed at index 2 ends up at index
                                        // 5.
                                        datas.addAll(0, list.getData().getTopnews());
                                    }
                                    if (list.getData().getTlnews() != null && list.getData().getTlnews().getList() != null && list.getData().getTlnews().getList().size() > 0) {
                                        News news = new News();
                                        news.setItemType(NewsListAdapter.NEWS_LIST_TL);
                                        // The timeline position is counted after the pinned rows
                                        // have been inserted at the top.
                                        datas.add(list.getData().getTlnews().getPosition(),news);
                                        adapter.setTlnewsBeans(list.getData().getTlnews().getList());
                                    }
                                }
                                // One full change notice covers every insertion made above.
                                adapter.notifyDataSetChanged();
                            } else {
                                isEmpty = true;
                                // A further page with no rows is asked for again next time
                                if (!isRefresh) page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the error to the injected RxErrorHandler before it
                        // is stored here.
                        super.onError(e);
                        // Kept so that doFinally, which runs after this, can pass the error to the
                        // view. A failed further page is asked for again next time.
                        throwable = e;
                        if (!isRefresh) page--;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the framework references are dropped; adapter and datas keep their contents.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
