/*
 * Tests the article comment page opened through its route with a news id and type "1". Comments
 * come from the local test server, and the rows helper reads them from the adapter of the page's
 * comment list. One test checks the listed comments, the empty-send toast and a sent comment
 * showing at the top. The other posts eleven comments first to check paging and that sending
 * reloads page one.
 */
package com.solravo.news.mvp.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.utils.ArmsUtils;
import com.solravo.TestSupport;
import com.solravo.commonres.view.CommonListView;
import com.solravo.news.R;
import com.solravo.news.mvp.model.api.service.UserService;
import com.solravo.news.mvp.model.entity.Comment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonDetailActivityTest {

    @BeforeClass
    public static void server() {
        // The server starts once for the class.
        TestSupport.startServer();
    }

    @Test
    public void commentsListAndSentCommentComesBack() {
        // News "2" has two comments on the test server.
        CommonDetailActivity page = open("2");
        waitFor(() -> rows(page).size() == 2);
        String screen = TestSupport.texts(page.getWindow().getDecorView());
        assertTrue(screen, screen.contains("希望小区都能装上监控。") && screen.contains("这个规定很有必要。"));

        NewsContentActivityTest.login();
        // Sending with an empty box only shows a toast.
        page.findViewById(R.id.send).performClick();
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        // Runs pending main-looper work from the refused send before the next send.
        ShadowLooper.idleMainLooper();

        EditText box = page.findViewById(R.id.content_edit_text);
        box.setText("讲得清楚");
        page.findViewById(R.id.send).performClick();
        // A sent comment appears at the top, the box is cleared and a success toast is shown.
        waitFor(() -> rows(page).size() == 3);
        assertEquals("讲得清楚", rows(page).get(0).getNewsComment());
        assertEquals("", box.getText().toString());
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagesAppendUntilTheLastAndSendingRefreshesFromTheFirst() {
        NewsContentActivityTest.login();
        UserService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(UserService.class);
        // Each blockingFirst waits for the server, so the eleven comments are stored in order
        // before the page opens.
        for (int i = 1; i <= 11; i++) {
            service.sendComment("3", "评论" + i, "1").blockingFirst();
        }
        CommonDetailActivity page = open("3");
        // The first page holds ten rows, newest first, so "评论11" leads and "评论1" is left for page
        // two.
        waitFor(() -> rows(page).size() == 10);
        assertEquals("评论11", rows(page).get(0).getNewsComment());

        // The last row shown asks for the next page, which is the last one
        RecyclerView list = ((CommonListView) page.findViewById(R.id.comment_list)).getRecyclerView();
        list.scrollToPosition(9);
        waitFor(() -> rows(page).size() == 11);
        assertEquals("评论1", rows(page).get(10).getNewsComment());
        // After the last page arrives, load-more is turned off.
        assertFalse(((BaseQuickAdapter<?, ?>) list.getAdapter()).isLoadMoreEnable());

        // A sent comment reloads page one in place of what was there
        list.scrollToPosition(0);
        ((EditText) page.findViewById(R.id.content_edit_text)).setText("第十二条");
        page.findViewById(R.id.send).performClick();
        // The reload replaces all rows with page one: ten rows, the new comment first, and
        // load-more turned on again.
        waitFor(() -> rows(page).size() == 10 && "第十二条".equals(rows(page).get(0).getNewsComment()));
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).isLoadMoreEnable());
    }

    /** The comment page as a caller opens it: newsId and type "1" (articles). */
    private static CommonDetailActivity open(String newsId) {
        ARouter.getInstance().build("/news/CommonDetailActivity").withString("newsId", newsId).withString("type", "1")
                .navigation(RuntimeEnvironment.getApplication());
        return TestSupport.next(CommonDetailActivity.class);
    }

    /**
     * The unchecked cast below needs this suppression.
     */
    @SuppressWarnings("unchecked")
    /** The comments a page's comment list holds: this page's, or an article's comment page. */
    static List<Comment> rows(Activity page) {
        RecyclerView list = ((CommonListView) page.findViewById(R.id.comment_list)).getRecyclerView();
        // Before the list answer arrives there is no adapter, and an empty list lets callers keep
        // polling.
        if (list.getAdapter() == null) return Collections.emptyList();
        // Casting through a wildcard list is needed because List<MultiItemEntity> cannot be cast
        // straight to List<Comment>.
        return (List<Comment>) (List<? extends MultiItemEntity>) ((BaseQuickAdapter<MultiItemEntity, ?>) list.getAdapter()).getData();
    }
}
