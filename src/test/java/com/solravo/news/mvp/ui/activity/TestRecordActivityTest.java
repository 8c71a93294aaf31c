/*
 * Finishes a daily quiz with 67 points and exam type 3 with 20 points, each by answering the first
 * option everywhere. It then opens the record screen as MyFragment does. Both TestRecordFragment
 * tabs are collected by their "type" argument, and the test checks that the exam tab lists only
 * the exam and the practice tab only the daily quiz.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.solravo.TestSupport;
import com.solravo.news.mvp.ui.fragment.TestRecordFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static com.solravo.TestSupport.texts;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TestRecordActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void recordsListTheExamsAndThePracticeApart() {
        TestSupport.login("13800000001", "123456");
        assertEquals("67分", QuestionActivityTest.runThrough(QuestionActivityTest.open("1")));
        assertEquals("20分", QuestionActivityTest.runThrough(QuestionActivityTest.open("3")));

        // As MyFragment opens it.
        TestRecordActivity records = Robolectric.buildActivity(TestRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestRecordActivity.class).putExtra("swipeBack", true)).setup().get();
        // Both tab labels must appear in this order.
        assertTrue(texts(records.getWindow().getDecorView()).contains("考试\n练习\n"));
        Map<String, Fragment> tabs = new HashMap<>();
        // The tab fragments and their rows appear asynchronously, so each poll collects them
        // again; the wait ends only when both tabs exist and each shows a score.
        waitFor(() -> {
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                if (f instanceof TestRecordFragment) {
                    // Keyed by type, so a fragment seen on several polls replaces its earlier
                    // entry instead of adding another.
                    tabs.put(f.getArguments().getString("type"), f);
                }
            }
            return tabs.size() == 2 && texts(tabs.get("test_exam").getView()).contains("分")
                    && texts(tabs.get("test_test").getView()).contains("分");
        });
        String exams = texts(tabs.get("test_exam").getView());
        String practice = texts(tabs.get("test_test").getView());
        assertTrue(exams, exams.contains("普法考试\n") && exams.contains("20分"));
        assertFalse(exams, exams.contains("每日答题"));
        assertTrue(practice, practice.contains("每日答题\n") && practice.contains("67分"));
        assertFalse(practice, practice.contains("普法考试"));
    }
}
