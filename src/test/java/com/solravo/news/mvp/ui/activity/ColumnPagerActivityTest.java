/*
 * Opens the column pager both ways a caller reaches it: through its route with a category id, and
 * through navigation of a row whose func is "list". Each test reads the on-screen texts or adapter
 * data, served by the local test server, then taps a row to check which article is opened. The
 * helpers find the first visible view of a type, optionally with a given text, and click the
 * nearest clickable ancestor of a text.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solravo.TestSupport;
import com.solravo.commonres.view.CommonListView;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity.News;
import com.solravo.news.utils.FuncNav;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.solravo.TestSupport.texts;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The column pager (J4): one tab per column of the category, each a paged article list; and (J9)
 * the v1 channel list that FuncEnum.list opens in it.
 */
@RunWith(RobolectricTestRunner.class)
public class ColumnPagerActivityTest {

    @BeforeClass
    public static void server() {
        // The server starts once for the class; its URL is not needed here.
        TestSupport.startServer();
    }

    @Test
    public void columnTabsListTheirArticlesAndARowOpensIt() {
        // as a home section's "more" opens it
        ARouter.getInstance().build("/news/ColumnPagerActivity").withString("catid", "10")
                .navigation(RuntimeEnvironment.getApplication());
        // next(...) returns the pager activity that this navigation started, and its decor view is
        // searched for texts.
        View screen = TestSupport.next(ColumnPagerActivity.class).getWindow().getDecorView();
        // The first tab's list is loaded once one of its article titles appears.
        waitFor(() -> texts(screen).contains("宪法修正案学习材料"));
        String first = texts(screen);
        // The three tab titles appear together and in this order.
        assertTrue(first, first.contains("宪法\n民法典\n刑法\n"));
        // One row's title, source and date appear as consecutive lines.
        assertTrue(first, first.contains("宪法宣誓制度的意义\n市司法局\n2024-05-17\n"));
        // two rows are all of it: no further page is asked for
        RecyclerView list = find(screen, RecyclerView.class);
        // With only two rows, load-more is off, so no second page is asked for.
        assertFalse(((BaseQuickAdapter<?, ?>) list.getAdapter()).isLoadMoreEnable());

        tap(screen, "宪法宣誓制度的意义");
        Intent article = TestSupport.nextIntent();
        assertEquals(NewsContentActivity.class.getName(), article.getComponent().getClassName());
        // The extras carry the article's own id and category "11", not the pager's "10".
        assertEquals("4", article.getStringExtra("newsId"));
        assertEquals("11", article.getStringExtra("catid"));

        // Tapping another tab title loads that column's articles.
        tap(screen, "民法典");
        waitFor(() -> texts(screen).contains("民法典婚姻家庭编要点解读"));
        assertTrue(texts(screen).contains("民法典全文（文档）"));
    }

    @Test
    public void v1ListFromFuncListShowsSubjectAndRowOpensArticle() {
        // A v1 row whose func is "list" names the subject in funcstr
        News subject = new News();
        subject.setFunc("list");
        subject.setFuncstr("20");
        subject.setNewsTitle("法治资讯");
        // Navigation runs from the application context, not from an activity.
        FuncNav.nav(subject, RuntimeEnvironment.getApplication());
        ColumnPagerActivity pager = TestSupport.next(ColumnPagerActivity.class);
        // The pager's header shows the row's title.
        assertEquals("法治资讯", ((TextView) pager.findViewById(R.id.header_title)).getText().toString());

        RecyclerView list = ((CommonListView) pager.findViewById(R.id.fragment_news_list_view)).getRecyclerView();
        // The adapter is set, and rows are filled, only after the list answer arrives, so both are
        // polled.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((News) row).getNewsTitle());
        }
        assertEquals("[全市启动民法典宣传月活动, 高空抛物致人损害，谁来担责？, 法律援助中心延长周末服务时间, 法律服务网上大厅]", titles.toString());

        // A view holder exists only after the RecyclerView has laid out that row.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        NewsContentActivity article = TestSupport.next(NewsContentActivity.class);
        WebView web = article.findViewById(R.id.news_webview);
        // The article's title appears only after a page-load progress of 100, so the test reports
        // it by hand and then waits.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        TextView title = article.findViewById(R.id.news_content_title);
        waitFor(() -> title.length() > 0);
        assertEquals("高空抛物致人损害，谁来担责？", title.getText().toString());
    }

    /**
     * Climbs from the matching TextView to its nearest ancestor with a click listener, since the
     * row or tab rather than the text is what handles the click.
     */
    private static void tap(View root, String text) {
        View view = find(root, TextView.class, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    /** The first shown view of the type (with the text, if one is given). */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Any view that is not VISIBLE, whether INVISIBLE or GONE, is skipped along with all of
        // its children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // When a text is given, the matching view must be a TextView; contentEquals compares the
        // characters only.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        // Children are searched depth-first in order, so the first match in layout order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
