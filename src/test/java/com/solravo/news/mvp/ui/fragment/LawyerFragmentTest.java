/*
 * Tests the lawyer tab: a case-type indicator, the lawyer grid filtered by the selected type, the
 * search and ask buttons, opening a lawyer, and reloading after the server was down. lawyerTab
 * builds MainActivity, clicks the tab and returns the LawyerFragment's view; the tests then wait
 * on its text dump because every load is asynchronous. The second test stops the shared server and
 * restarts it on the same port taken from service.url, so the app's base URL still reaches it.
 */
package com.solravo.news.mvp.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solravo.TestSupport;
import com.solravo.commonres.view.CommonGridView;
import com.solravo.news.R;
import com.solravo.news.mvp.ui.activity.LawyerDetailActivity;
import com.solravo.news.mvp.ui.activity.SearchActivity;
import com.solravo.news.mvp.ui.activity.WebActivity;
import com.solravo.pfqg.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;

import static com.solravo.TestSupport.texts;
import static com.solravo.TestSupport.click;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LawyerFragmentTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void lawyerTabListsLawyersByCaseTypeAndOpensOne() {
        View screen = lawyerTab();
        // The case types come first, then the lawyers of the first one.
        waitFor(() -> texts(screen).contains("王律师"));
        String shown = texts(screen);
        // The case types appear as indicator texts in this order.
        assertTrue(shown, shown.contains("连线律师\n") && shown.contains("婚姻家庭\n劳动纠纷\n合同纠纷\n刑事辩护\n"));
        // At first only the first type's lawyers are listed.
        assertFalse(shown, shown.contains("陈律师") || shown.contains("刘律师"));

        // The indicator's first child holds one view per case type, so child 2 is the third type.
        ViewGroup types = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.lawyer_indicator)).getChildAt(0);
        click(types.getChildAt(2));
        // The third type's list adds a lawyer missing from the first and still includes the first
        // type's lawyer.
        waitFor(() -> texts(screen).contains("刘律师"));
        assertTrue(texts(screen).contains("王律师"));
        click(types.getChildAt(1));
        // Choosing the second type drops the lawyer the third type added.
        waitFor(() -> !texts(screen).contains("刘律师"));
        assertTrue(texts(screen).contains("陈律师\n明湖律师事务所"));

        click(screen.findViewById(R.id.search_center_layout));
        // The search bar starts SearchActivity.
        assertEquals(SearchActivity.class.getName(), TestSupport.nextIntent().getComponent().getClassName());
        click(screen.findViewById(R.id.lawyer_ask_btn));
        // The ask button starts WebActivity.
        assertEquals(WebActivity.class.getName(), TestSupport.nextIntent().getComponent().getClassName());

        RecyclerView grid = ((CommonGridView) screen.findViewById(R.id.gridview)).getRecyclerView();
        // Position 0 is the first lawyer of the second type, the one whose detail is checked
        // below.
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        LawyerDetailActivity detail = TestSupport.next(LawyerDetailActivity.class);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("专注劳动争议与工伤赔偿。"));
        // 陈律师 is offline: no video call.
        assertFalse(detail.findViewById(R.id.lawyer_detail_video_btn).isEnabled());
    }

    @Test
    public void pullAfterTheCaseTypesFailedAsksForThemAgain() {
        // The port is read before stopping so the restart uses the same address the app was given.
        int port = URI.create(System.getProperty("service.url")).getPort();
        server.Server.stop();
        View screen = lawyerTab();
        // Every request of the opened tabs is refused at once; the last is in well before 300 ms
        waitFor(() -> "网络不可用".equals(ShadowToast.getTextOfLatestToast()));
        // The end time is fixed once, and polling the clock waits 300 ms without blocking the
        // looper that waitFor runs.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
        server.Server.start(port);
        // Calls the grid's startRefresh by reflection, as the pull would.
        ReflectionHelpers.callInstanceMethod(screen.findViewById(R.id.gridview), "startRefresh");
        waitFor(() -> texts(screen).contains("王律师"));
        // The refresh asks for the case types again as well as the lawyers.
        assertTrue(texts(screen).contains("婚姻家庭\n劳动纠纷\n"));
    }

    private static View lawyerTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(com.solravo.pfqg.R.id.main_tab_lxls));
        View tab = null;
        // The pager holds several fragments, so the tab is found by its class.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LawyerFragment) {
                tab = f.getView();
            }
        }
        return tab;
    }
}
