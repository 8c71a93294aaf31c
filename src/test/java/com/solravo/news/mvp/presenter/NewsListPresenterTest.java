/*
 * Drives the news list presenter with a stub model and a recording view. Before each call the test
 * sets the model's next answer and clears the view's last loadMoreComplete arguments, then waits
 * until they are set again. The model records each "id/page/type" it is asked for, and the rows
 * helper prints the shared list as ids, funcs or item types. Together these show where a first
 * page puts its follow, ad, top and timeline rows, that later pages only append, and that failed
 * or empty pages are retried while the rows are kept.
 */
package com.solravo.news.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.hawk.Hawk;
import com.solravo.news.mvp.contract.NewsListContract;
import com.solravo.news.mvp.model.entity.News;
import com.solravo.news.mvp.model.entity.NewsList;
import com.solravo.news.mvp.ui.adapter.NewsListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsListPresenterTest {

    /** The next answer of the list endpoint, and what was asked. */
    private Observable<NewsList> answer;
    /**
     * Each call the model got, as "id/page/type".
     */
    private final List<String> asked = new ArrayList<>();
    /** The last loadMoreComplete(hasMore, isEmpty, error) the view got, and how many refreshes ended. */
    private Object[] done;
    /**
     * Number of refreshComplete calls since the last reset.
     */
    private int refreshes;

    /**
     * One list shared by the presenter and its adapter, so the rows checked are the ones the
     * adapter shows.
     */
    private final List<MultiItemEntity> datas = new ArrayList<>();
    private NewsListPresenter presenter;

    @Before
    public void presenter() {
        NewsListContract.Model model = new NewsListContract.Model() {
            @Override
            public Observable<NewsList> getNewsList(String id, int page, String type) {
                asked.add(id + "/" + page + "/" + type);
                return answer;
            }

            @Override
            public void onDestroy() {
            }
        };
        presenter = new NewsListPresenter(model, new View());
        presenter.mErrorHandler = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).rxErrorHandler();
        presenter.datas = datas;
        presenter.adapter = new NewsListAdapter(datas);
    }

    @Test
    public void firstPagePlacesFollowAdTopAndTimelineRowsAndLaterPagesOnlyAppend() {
        // Stored before the first page so the flag is already set while its rows are built.
        Hawk.put("news_content_b", true);
        // The JSON has topnews, so load asks for id "2", page 1.
        load(true, "{status:1,data:{has_next_page:1,data:[" + row("a") + "," + row("b") + "," + row("c") + "],"
                + "follow_data:{status:1,newsTitle:'关注'},adspace:[" + row("ad") + "],adspace_position:2,"
                + "topnews:[" + row("top") + "],tlnews:{list:[" + row("tl") + "],position:1}}}");
        // follow, a, b, c; the ad row at 2; top news in front; the timeline row at 1
        assertEquals("[top, 9, follow_data, a, 5, b, c]", rows());
        // The top row at index 0 carries the icon 置顶.
        assertEquals("置顶", ((News) datas.get(0)).getIcon());
        // Index 5 is row "b" and index 3 is row "a": only "b" is marked read.
        assertTrue(((News) datas.get(5)).isHasRead());
        assertFalse(((News) datas.get(3)).isHasRead());
        // done[0] is the first loadMoreComplete argument; it is true here, after has_next_page 1.
        assertEquals(true, done[0]);

        // This page brings its own ad, top and timeline rows, yet only "d" is appended to the
        // list.
        load(false, "{status:1,data:{has_next_page:0,data:[" + row("d") + "],adspace:[" + row("ad") + "],adspace_position:0,"
                + "topnews:[" + row("top") + "],tlnews:{list:[" + row("tl") + "],position:0}}}");
        assertEquals("[top, 9, follow_data, a, 5, b, c, d]", rows());
        // The refresh asked for page 1 and the further page for page 2, both for id "2" and type
        // "0".
        assertEquals("[2/1/0, 2/2/0]", asked.toString());
        // has_next_page 0 turns done[0] false.
        assertEquals(false, done[0]);
        // Only the refresh ended in refreshComplete; the further page did not.
        assertEquals(1, refreshes);
    }

    @Test
    public void emptyOrFailedRefreshKeepsTheRowsAndSaysWhy() {
        load(true, "{status:1,data:{has_next_page:0,data:[" + row("a") + "]}}");
        // A refresh with an empty data list keeps "a", and done[1] (isEmptyData) is true.
        load(true, "{status:1,data:{has_next_page:0,data:[]}}");
        assertEquals("[a]", rows());
        assertEquals(true, done[1]);

        IOException down = new IOException("down");
        // A failed refresh ends in refreshComplete, so the test waits on that count instead of on
        // done.
        answer = Observable.error(down);
        refreshes = 0;
        presenter.getNewsList("1", true, "0");
        waitFor(() -> refreshes == 1);
        assertEquals("[a]", rows());
        assertEquals(false, done[1]);
        // The view gets the same exception instance the model's Observable emitted.
        assertSame(down, done[2]);
    }

    @Test
    public void firstPageWithoutTimelineAndFurtherPagesThatFailOrBringNothingAreAskedAgain() {
        // Without a timeline block the first page is only the top row followed by the data rows.
        load(true, "{status:1,data:{has_next_page:1,data:[" + row("a") + "],topnews:[" + row("top") + "]}}");
        assertEquals("[top, a]", rows());

        // Page 2 fails, then comes back empty, then brings "b": because the first two do not
        // count, page 2 is asked for three times.
        more(Observable.error(new IOException("down")));
        more(Observable.just(new Gson().fromJson("{status:1,data:{has_next_page:1,data:[]}}", NewsList.class)));
        more(Observable.just(new Gson().fromJson("{status:1,data:{has_next_page:0,data:[" + row("b") + "]}}", NewsList.class)));
        assertEquals("[2/1/0, 2/2/0, 2/2/0, 2/2/0]", asked.toString());
        assertEquals("[top, a, b]", rows());
    }

    /**
     * Asks for a further page of id "2" and waits for loadMoreComplete.
     */
    private void more(Observable<NewsList> next) {
        answer = next;
        done = null;
        presenter.getNewsList("2", false, "0");
        waitFor(() -> done != null);
    }

    private void load(boolean refresh, String json) {
        answer = Observable.just(new Gson().fromJson(json, NewsList.class));
        done = null;
        // The id depends on the JSON: "2" when it contains "topnews", otherwise "1".
        presenter.getNewsList(json.contains("topnews") ? "2" : "1", refresh, "0");
        waitFor(() -> done != null);
    }

    /**
     * The id serves as both newsID and title, and func is "news".
     */
    private static String row(String id) {
        return "{newsID:'" + id + "',newsTitle:'" + id + "',func:'news'}";
    }

    /** Each row by id, or by its type where it has none (ad 5, timeline 9). */
    private String rows() {
        List<String> out = new ArrayList<>();
        for (MultiItemEntity e : datas) {
            News n = (News) e;
            out.add(n.getNewsID() != null ? n.getNewsID() : n.getFunc() != null ? n.getFunc() : String.valueOf(n.getItemType()));
        }
        return out.toString();
    }

    /**
     * Records what the presenter reports: refreshes are counted, load ends are stored, and
     * getContext returns the test application.
     */
    private class View implements NewsListContract.View {
        @Override
        public void refreshComplete() {
            refreshes++;
        }

        @Override
        public void loadMoreComplete(boolean isFooter, boolean isEmptyData, Throwable t) {
            done = new Object[]{isFooter, isEmptyData, t};
        }

        @Override
        public void focusView(NewsList newsList) {
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showMessage(String message) {
        }

        @Override
        public void launchActivity(Intent intent) {
        }

        @Override
        public void killMyself() {
        }
    }
}
