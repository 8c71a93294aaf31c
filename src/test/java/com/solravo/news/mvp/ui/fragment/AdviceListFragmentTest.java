/*
 * Runs the consultation list and detail screens end to end against the test server started once
 * for the class. Each test logs in, opens a list (the main screen's message tab or
 * AdviceListActivity), waits for server text, taps row 0 to start AdviceDetailActivity and checks
 * its text dump, where each text is followed by a newline. reply sends a message through the
 * detail's dialog and waits until it shows. The second test switches login midway, so the lawyer's
 * invite and reply must reach the server before the asker's list is built.
 */
package com.solravo.news.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.solravo.TestSupport;
import com.solravo.commonres.view.CommonListView;
import com.solravo.news.R;
import com.solravo.news.mvp.ui.activity.AdviceDetailActivity;
import com.solravo.news.mvp.ui.activity.AdviceListActivity;
import com.solravo.pfqg.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.solravo.TestSupport.texts;
import static com.solravo.TestSupport.click;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdviceListFragmentTest {

    @BeforeClass
    public static void server() {
        // Runs once before any test in the class, so both tests talk to the same server.
        TestSupport.startServer();
    }

    private static String screen(Activity activity) {
        // Reads the whole window rather than the content view, so the screen title is part of the
        // dump and asserts can begin with it.
        return texts(activity.getWindow().getDecorView());
    }

    private static View row(View list, int position) {
        RecyclerView rows = ((CommonListView) list.findViewById(R.id.listview)).getRecyclerView();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // use this only after the list shows its text.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Sends text through the reply dialog of the detail. */
    private static void reply(AdviceDetailActivity detail, String text) {
        click(detail.findViewById(R.id.advice_detail_reply));
        // The tap opens the reply dialog; ShadowDialog hands back the most recently shown one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_text)).setText(text);
        click(dialog.findViewById(R.id.send_btn));
        // Waiting for the sent text means the send and reload have finished before the caller
        // checks the toast or the order of replies.
        waitFor(() -> screen(detail).contains(text));
    }

    @Test
    public void messageTabShowsMyQuestionWithItsReply() {
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab id comes from the main module's R, not the news module's.
        click(main.findViewById(com.solravo.pfqg.R.id.main_tab_message));
        View tab = null;
        // The pager holds several fragments, so the tab is found by its class.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdviceListFragment) {
                tab = f.getView();
            }
        }
        // A final copy of tab, which the loop reassigns, so the lambdas below can capture it.
        View list = tab;
        waitFor(() -> texts(list).contains("租房合同到期房东不退押金怎么办？"));
        // The first argument is the failure message: the full text dump.
        assertTrue(texts(list), texts(list).startsWith("消息\n") && texts(list).contains("王律师\n2024-05-18 09:00:00\n"));

        click(row(list, 0));
        AdviceDetailActivity detail = TestSupport.next(AdviceDetailActivity.class);
        waitFor(() -> screen(detail).contains("可先协商，协商不成可向法院起诉，保留好合同和交接凭证。"));
        // The detail lists asker, time and question first, then each reply with its author and
        // time.
        assertTrue(screen(detail), screen(detail).startsWith("咨询详情\n张明\n2024-05-18 09:00:00\n租房合同到期房东不退押金怎么办？\n")
                && screen(detail).contains("王律师\n2024-05-18 10:30:00\n可先协商"));
        reply(detail, "押金条丢了还能要回吗？");
        // The toast confirms the reply was accepted by the server.
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // Reloaded: the new reply follows the lawyer's.
        assertTrue(screen(detail).indexOf("押金条丢了还能要回吗？") > screen(detail).indexOf("交接凭证。"));
    }

    @Test
    public void lawyerInvitesAScoreAndTheAskerGivesIt() {
        // 王律师 (lawyer type "2") sees the questions asked of him, under the asker's name.
        TestSupport.login("13800000003", "123456");
        AdviceListActivity lawyerList = Robolectric.buildActivity(AdviceListActivity.class).setup().get();
        // The lawyer's list shows the asker's name, not the lawyer's, above the time and question.
        waitFor(() -> screen(lawyerList).contains("张明\n2024-05-18 09:00:00\n租房合同到期房东不退押金怎么办？"));
        click(row(lawyerList.getWindow().getDecorView(), 0));
        AdviceDetailActivity lawyerDetail = TestSupport.next(AdviceDetailActivity.class);
        waitFor(() -> screen(lawyerDetail).contains("可先协商"));
        click(lawyerDetail.findViewById(R.id.advice_detail_invite));
        // The invite goes out asynchronously, so the test waits for its toast before replying.
        waitFor(() -> "已邀请用户评分".equals(ShadowToast.getTextOfLatestToast()));
        reply(lawyerDetail, "可以申请调取交接记录。");
        assertTrue(screen(lawyerDetail).contains("王律师\n"));

        // The asker (lawyer type "1") finds it unread, with the invitation to score.
        TestSupport.login("13800000001", "123456");
        AdviceListActivity mine = Robolectric.buildActivity(AdviceListActivity.class).setup().get();
        View list = mine.getWindow().getDecorView();
        // This text appears on the asker's row once the invite has reached the server.
        waitFor(() -> texts(list).contains("请您打分"));
        // The red dot marks the row as unread for the asker.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.red_point).getVisibility());
        click(row(list, 0).findViewById(R.id.score_tv));
        // Tapping the score text adds the scoring fragment under the tag "scoring".
        ScoringFragment scoring = (ScoringFragment) mine.getSupportFragmentManager().findFragmentByTag("scoring");
        ((RatingBar) scoring.getView().findViewById(R.id.scoring_ratingbar)).setRating(4);
        click(scoring.getView().findViewById(R.id.scoring_confirm));
        waitFor(() -> "评分成功".equals(ShadowToast.getTextOfLatestToast()));

        click(row(list, 0));
        AdviceDetailActivity detail = TestSupport.next(AdviceDetailActivity.class);
        waitFor(() -> screen(detail).contains("可以申请调取交接记录。"));
        assertTrue(screen(detail), screen(detail).contains("租房合同到期房东不退押金怎么办？\n4\n"));
        // On the asker's detail the invite button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.advice_detail_invite).getVisibility());
        // Read now: the list drops its red dot.
        waitFor(() -> row(list, 0).findViewById(R.id.red_point).getVisibility() != View.VISIBLE);
    }
}
