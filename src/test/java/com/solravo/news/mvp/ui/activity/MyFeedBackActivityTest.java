/*
 * Checks that feedback with options picked but no text is refused without a request. Once text is
 * added, the feedback is sent, the screen closes and a thank-you toast is shown.
 */
package com.solravo.news.mvp.ui.activity;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.TestSupport;
import com.solravo.news.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.solravo.TestSupport.click;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MyFeedBackActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void feedbackNeedsTextAndReachesTheServer() {
        ARouter.getInstance().build("/news/MyFeedBackActivity").navigation(RuntimeEnvironment.getApplication());
        MyFeedBackActivity feedback = TestSupport.next(MyFeedBackActivity.class);
        click(feedback.findViewById(R.id.feedback_btn2));
        click(feedback.findViewById(R.id.feedback_btn4));
        // Picking two options is not enough; the empty text box stops the submission locally,
        // which is why the toast is asserted at once.
        click(feedback.findViewById(R.id.feedback_commit_btn));
        assertEquals("请输入您宝贵的建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedback_edittext)).setText("字体可以再大一些");
        click(feedback.findViewById(R.id.feedback_commit_btn));
        // The screen closes only after the server accepts the feedback.
        waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
