/*
 * Checks that the certificate lookup screen follows the exam score. Before any exam, the score
 * line reads zero and the certificate button is disabled. The test then passes exam type 3 through
 * the QuestionActivityTest helpers with five answers that earn 100 points. A second instance of
 * the screen then reports a pass and enables the button. Clicking the button opens
 * CertificateActivity, whose image loads in time.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.solravo.TestSupport;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.utils.FuncEnum;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.solravo.TestSupport.click;
import static com.solravo.TestSupport.waitFor;
import static com.solravo.news.mvp.ui.activity.QuestionActivityTest.answer;
import static com.solravo.news.mvp.ui.activity.QuestionActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QueryCertificateActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /** As the home menu's zsdy item opens it. */
    private static QueryCertificateActivity query() {
        QueryCertificateActivity query = Robolectric.buildActivity(QueryCertificateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QueryCertificateActivity.class)
                        .putExtras(FuncEnum.zsdy.setBundle(new Index.Item()).getBundle())).setup().get();
        // The score line is filled after a server reply; without this wait, callers would read an
        // empty text.
        waitFor(() -> text(query, R.id.query_cert_score).length() > 0);
        return query;
    }

    @Test
    public void passingTheExamMakesTheCertificate() {
        TestSupport.login("13800000002", "123456");
        QueryCertificateActivity before = query();
        assertEquals("总成绩为0分，每日答题0分，考试0分，考试不合格！", text(before, R.id.query_cert_score));
        assertFalse(before.findViewById(R.id.query_cert_btn).isEnabled());

        QuestionActivity exam = QuestionActivityTest.open("3");
        // Each string gives the option letters for one question in turn; "ABC" and "ABD" pick
        // several options on multiple-choice questions.
        for (String options : new String[]{"B", "ABC", "B", "A", "ABD"}) {
            answer(exam, options);
        }
        assertEquals("100分", QuestionActivityTest.result(exam));

        // A fresh instance is built so that the score is fetched again after the exam, rather than
        // reading the text loaded at the first creation.
        QueryCertificateActivity after = query();
        assertEquals("总成绩为100分，每日答题0分，考试100分，考试合格！", text(after, R.id.query_cert_score));
        assertTrue(after.findViewById(R.id.query_cert_btn).isEnabled());
        click(after.findViewById(R.id.query_cert_btn));
        // The click starts the certificate screen asynchronously, so the test waits until a
        // started activity is queued before next() takes it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CertificateActivity certificate = TestSupport.next(CertificateActivity.class);
        ImageView image = certificate.findViewById(R.id.certificate_img);
        waitFor(() -> image.getDrawable() != null);
    }
}
