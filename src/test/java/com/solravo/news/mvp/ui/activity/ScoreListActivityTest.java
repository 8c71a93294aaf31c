/*
 * Seeds eleven point-earning events by calling DuibaService.docontinue with ids 1 to 11, blocking
 * on each call. The test then opens the points history from the Me tab and checks paging: the
 * first page holds ten rows with a reading entry worth +2. Scrolling to the last row loads the
 * eleventh, and load-more is then switched off.
 */
package com.solravo.news.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solravo.TestSupport;
import com.solravo.commonres.view.CommonListView;
import com.solravo.news.R;
import com.solravo.news.mvp.model.api.service.DuibaService;
import com.solravo.pfqg.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.solravo.TestSupport.texts;
import static com.solravo.TestSupport.click;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScoreListActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void pointsHistoryListsEarnedPointsPageByPage() {
        TestSupport.login("13800000001", "123456");
        DuibaService points = TestSupport.service(DuibaService.class);
        for (int id = 1; id <= 11; id++) {
            // blockingFirst waits for each call, so all eleven records exist before the list is
            // opened.
            points.docontinue("", String.valueOf(id)).blockingFirst();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_tab_my));
        click(main.findViewById(R.id.my_current_score_tv));
        ScoreListActivity scores = TestSupport.next(ScoreListActivity.class);

        RecyclerView list = ((CommonListView) scores.findViewById(R.id.listview)).getRecyclerView();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds ten of the eleven records.
        waitFor(() -> adapter.getData().size() == 10);
        String rows = texts(list);
        assertTrue(rows, rows.contains("阅读文章") && rows.contains("+2"));
        // Scrolling to the tenth row triggers the adapter's load-more; the second page brings the
        // one remaining record, after which load-more is disabled.
        list.scrollToPosition(9);
        waitFor(() -> adapter.getData().size() == 11);
        assertFalse(adapter.isLoadMoreEnable());
    }
}
