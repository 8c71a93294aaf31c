/*
 * Opens SearchActivity before each test through the same ARouter path the home search bar uses,
 * and keeps its list and loading view for the checks. A search sets the keyword in the edit text
 * and clicks the search button. The tests cover matching results and where each row navigates,
 * refusal of a blank keyword, a search with no hits, and paging that ends after the last page.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solravo.TestSupport;
import com.solravo.commonres.view.CommonListView;
import com.solravo.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.solravo.TestSupport.texts;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Search (J5), opened as the home tab's search bar opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Set again in open() before every test, so each test works on its own activity.
     */
    private SearchActivity search;
    private RecyclerView list;
    private View loading;

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Before
    public void open() {
        ARouter.getInstance().build("/news/SearchActivity").withBoolean("swipeBack", true)
                .navigation(RuntimeEnvironment.getApplication());
        // Takes the activity that the ARouter navigation started.
        search = TestSupport.next(SearchActivity.class);
        list = ((CommonListView) search.findViewById(R.id.listview)).getRecyclerView();
        loading = search.findViewById(R.id.loading_view);
    }

    @Test
    public void aKeywordListsMatchingArticlesAndARowOpensIt() {
        search("民法典");
        waitFor(() -> rows() == 4);
        String shown = texts(list);
        // Within the list text, a row shows its title, source and date, each followed by a
        // newline.
        assertTrue(shown, shown.contains("民法典婚姻家庭编要点解读\n普法办\n2024-05-18\n"));

        tapRow("民法典婚姻家庭编要点解读");
        // nextIntent gives the recorded intent without creating the activity; the article row
        // targets NewsContentActivity with newsId "3".
        Intent article = TestSupport.nextIntent();
        assertEquals(NewsContentActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("3", article.getStringExtra("newsId"));
        // A live row opens LiveContentActivity instead.
        tapRow("直播：民法典进社区");
        assertEquals(LiveContentActivity.class.getName(), TestSupport.nextIntent().getComponent().getClassName());
    }

    @Test
    public void emptyKeywordIsRefusedAndAMissShowsNoData() {
        // A keyword of only spaces counts as empty: a toast asks for a keyword and the loading
        // view stays hidden.
        search("  ");
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, loading.getVisibility());

        // A keyword with no match shows 暂无数据 in the loading view and leaves the list empty.
        search("拆迁补偿");
        waitFor(() -> texts(loading).contains("暂无数据"));
        assertEquals(0, rows());
    }

    @Test
    public void pagingStopsAfterTheLastPage() {
        // 12 titles hold 法: a page of 10, then the last 2
        search("法");
        // The first page holds ten rows and load-more stays enabled.
        waitFor(() -> rows() == 10);
        assertTrue(adapter().isLoadMoreEnable());
        // Scrolling to the tenth row triggers load-more, which brings the last two and then
        // disables paging.
        list.scrollToPosition(9);
        waitFor(() -> rows() == 12);
        assertFalse(adapter().isLoadMoreEnable());
    }

    private void search(String keyword) {
        ((EditText) search.findViewById(R.id.search_edit_text)).setText(keyword);
        search.findViewById(R.id.search_btn).performClick();
    }

    private BaseQuickAdapter<?, ?> adapter() {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private int rows() {
        return adapter().getData().size();
    }

    /**
     * Only children attached to the RecyclerView are searched, so the row must be laid out;
     * otherwise an AssertionError names the missing title.
     */
    private void tapRow(String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.tv_title)).getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
