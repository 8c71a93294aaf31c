/*
 * Drives the lawyer detail screen end to end against the test server, which is started once for
 * the class. After logging in as a client, the test opens lawyer "3" with the same extras the list
 * pages pass. It then checks the dial intent, a favourite that survives reopening, a video call
 * that is timed and logged, and a question sent from the page that shows up in the user's advice
 * list. Each step waits on what the screen shows, because server replies arrive asynchronously.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solravo.TestSupport;
import com.solravo.news.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.solravo.TestSupport.click;
import static com.solravo.TestSupport.texts;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LawyerDetailActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /** As LawyerFragment and LawyerListFragment open it. */
    private static LawyerDetailActivity open(Intent intent) {
        // setClass fills in the component on the caller's own intent, so the test's extras travel
        // unchanged; setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(LawyerDetailActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), LawyerDetailActivity.class)).setup().get();
    }

    private static String screen(android.app.Activity activity) {
        // Flattens every text in the window into one string. The expected header in the test shows
        // one text per line, in layout order.
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void favouriteCallAndQuestionRoundTrip() {
        TestSupport.login("13800000001", "123456");
        LawyerDetailActivity detail = open(new Intent().putExtra("id", "3").putExtra("online", true));
        waitFor(() -> screen(detail).contains("刘律师\n从业15年\n历山律师事务所\n刑事辩护\n合同纠纷\n"));

        click(detail.findViewById(R.id.lawyer_detail_phone_btn));
        Intent dial = TestSupport.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number comes from the loaded detail. ACTION_DIAL only pre-fills it, so the test
        // checks the intent and not a placed call.
        assertEquals("tel:053100000003", dial.getDataString());

        View fav = detail.findViewById(R.id.lawyer_detail_fav_img);
        assertFalse(fav.isSelected());
        click(fav);
        // The selected state flips only after the server answers, so the test waits instead of
        // asserting at once.
        waitFor(fav::isSelected);
        // The server keeps it: a fresh detail shows it favoured.
        LawyerDetailActivity again = open(new Intent().putExtra("id", "3").putExtra("online", true));
        waitFor(() -> screen(again).contains("刘律师"));
        // A second activity reads the favourite flag from its own detail request, which proves the
        // state was stored on the server.
        assertTrue(again.findViewById(R.id.lawyer_detail_fav_img).isSelected());

        click(detail.findViewById(R.id.lawyer_detail_video_btn));
        // The video button asks for confirmation first; the click is matched by the button text
        // inside the dialog's window.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        CallActivity call = TestSupport.next(CallActivity.class);
        waitFor(() -> "已通知对方".equals(ShadowToast.getTextOfLatestToast()));
        // Advancing the main looper by 65 seconds drives the call timer to 01:0x, and the hang-up
        // then logs 60 to 69 seconds, which the regex below matches.
        ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS);
        assertTrue(((TextView) call.findViewById(R.id.call_time_tv)).getText().toString().startsWith("01:0"));
        click(call.findViewById(R.id.call_hangup_btn));
        waitFor(call::isFinishing);
        assertEquals("视频咨询已记录", ShadowToast.getTextOfLatestToast());
        AdviceVideoActivity videos = Robolectric.buildActivity(AdviceVideoActivity.class).setup().get();
        waitFor(() -> screen(videos).contains("刘律师"));
        assertTrue(screen(videos), screen(videos).matches("(?s).*通话时长 6\\d 秒.*"));

        click(detail.findViewById(R.id.lawyer_detail_ask_btn));
        PostActivity post = TestSupport.next(PostActivity.class);
        // The type picker may not answer until the page has its options, so the click is retried
        // until a dialog is showing.
        waitFor(() -> {
            click(post.findViewById(R.id.post_ask_type_text));
            return ShadowDialog.getLatestDialog().isShowing();
        });
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "案件委托");
        ((EditText) post.findViewById(R.id.post_edit_text)).setText("被人恶意诽谤可以报案吗？");
        click(post.findViewById(R.id.post_send));
        waitFor(post::isFinishing);
        assertEquals("提交成功，请等待律师回复", ShadowToast.getTextOfLatestToast());
        // A fresh advice list loads from the server, so finding the question there proves it was
        // stored together with this lawyer.
        AdviceListActivity mine = Robolectric.buildActivity(AdviceListActivity.class).setup().get();
        waitFor(() -> screen(mine).contains("被人恶意诽谤可以报案吗？"));
        assertTrue(screen(mine), screen(mine).contains("刘律师"));
    }
}
