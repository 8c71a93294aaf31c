/*
 * Holds quiz helpers that the certificate and record tests also use, plus tests for every quiz
 * type. extras turns a type string into launch extras, and start builds QuestionActivity from
 * them, passes the exam start dialog for types 3 and 4, and waits until options exist. answer
 * clicks options by letter and confirms, and result waits for the "result" dialog fragment and
 * reads its score. runThrough uses both to finish a whole quiz.
 */
package com.solravo.news.mvp.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.solravo.TestSupport;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.mvp.ui.view.CheckedGroup;
import com.solravo.news.utils.FuncEnum;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.solravo.TestSupport.click;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /** The extras the home menu's quiz items carry (FuncEnum), or MyFragment's survey ("5"). */
    static Bundle extras(String type) {
        // Order matters: the index is type minus one, so "1" maps to mrdt and "4" to pfbk.
        FuncEnum[] funcs = {FuncEnum.mrdt, FuncEnum.mnks, FuncEnum.pfks, FuncEnum.pfbk};
        int i = Integer.parseInt(type) - 1;
        // For example, "5" gives i = 4, which is not below 4, so it falls through to a plain
        // survey bundle with type "5"; "0" gives -1 and throws ArrayIndexOutOfBoundsException, and
        // a non-numeric type throws NumberFormatException.
        if (i < funcs.length) {
            return funcs[i].setBundle(new Index.Item()).getBundle();
        }
        Bundle survey = new Bundle();
        survey.putString("type", type);
        return survey;
    }

    static ActivityController<QuestionActivity> start(String type) {
        ActivityController<QuestionActivity> controller = Robolectric.buildActivity(QuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class).putExtras(extras(type))).setup();
        // Exam types first show a dialog; its 开始考试 button must be clicked before any question
        // loads.
        if ("3".equals(type) || "4".equals(type)) {
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开始考试");
        }
        CheckedGroup options = controller.get().findViewById(R.id.ques_selects_layout);
        // Options are added after the questions arrive, so callers get an activity whose first
        // question is already shown.
        waitFor(() -> options.getChildCount() > 0);
        return controller;
    }

    /**
     * open hands back only the activity, while start keeps the controller so a test can drive the
     * lifecycle, as the resume test does by destroying it.
     */
    static QuestionActivity open(String type) {
        return start(type).get();
    }

    static String text(Activity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /** Picks the options (e.g. "ABD") of the question shown and confirms. */
    static void answer(QuestionActivity quiz, String options) {
        CheckedGroup group = quiz.findViewById(R.id.ques_selects_layout);
        // Letters are applied in the string's order; each click targets children whose text begins
        // with the letter plus ". ", so "B" matches "B. …". A letter with no match is skipped
        // silently, and on a single-choice question the last letter wins.
        for (char option : options.toCharArray()) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (((TextView) group.getChildAt(i)).getText().toString().startsWith(option + ". ")) {
                    click(group.getChildAt(i));
                }
            }
        }
        // After a wrong answer, this confirm leaves the tip showing; a second confirm is needed to
        // move on.
        click(quiz.findViewById(R.id.ques_conform_btn));
    }

    /** What the result dialog says once the answers are handed in. */
    static String result(QuestionActivity quiz) {
        // The result dialog is added asynchronously under the tag "result", so the lookup is
        // repeated until it exists.
        waitFor(() -> quiz.getSupportFragmentManager().findFragmentByTag("result") != null);
        Fragment dialog = quiz.getSupportFragmentManager().findFragmentByTag("result");
        return ((TextView) dialog.getView().findViewById(R.id.test_result_score)).getText().toString();
    }

    /** Answers every question with its first option, going on past the right answer a wrong one shows. */
    static String runThrough(QuestionActivity quiz) {
        // Removing " / " from the total label must leave a bare integer; for example, " / 6"
        // becomes "6", which gives six questions.
        int total = Integer.parseInt(text(quiz, R.id.ques_progress_total_tv).replace(" / ", ""));
        for (int i = 0; i < total; i++) {
            // Answers with the first character of the first option's text, for example "A" from
            // "A. …".
            answer(quiz, ((TextView) ((CheckedGroup) quiz.findViewById(R.id.ques_selects_layout)).getChildAt(0)).getText().subSequence(0, 1).toString());
            // A visible tip means the answer was wrong and the quiz is waiting; without this
            // second confirm the loop would count a question without moving past it.
            if (quiz.findViewById(R.id.ques_tip_layout).getVisibility() == View.VISIBLE) {
                click(quiz.findViewById(R.id.ques_conform_btn));
            }
        }
        return result(quiz);
    }

    @Test
    public void everyQuizTypeRunsToItsResult() {
        TestSupport.login("13800000001", "123456");
        // Each row holds the type, the expected title and the expected result text; the survey
        // ends with a thank-you message instead of a score.
        String[][] expected = {
                {"1", "每日学习", "67分"},
                {"2", "模拟考试", "33分"},
                {"3", "普法考试", "20分"},
                {"4", "普法补考", "40分"},
                {"5", "问卷调查", "提交成功，感谢参与"},
        };
        for (String[] quiz : expected) {
            QuestionActivity activity = open(quiz[0]);
            assertEquals(quiz[1], text(activity, R.id.title_tv));
            // The title is passed as the failure message so that a mismatch names the quiz.
            assertEquals(quiz[1], quiz[2], runThrough(activity));
            // Confirming the result dialog must finish the activity before the next quiz type is
            // opened.
            click(activity.getSupportFragmentManager().findFragmentByTag("result").getView(), "确定");
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void answersAreCheckedAndAWrongOneShowsTheRightOneWithItsTip() {
        TestSupport.login("13800000002", "123456");
        QuestionActivity quiz = open("1");
        // The tip button shows the hint in a dialog, which is dismissed so that later steps work
        // on the quiz itself.
        click(quiz.findViewById(R.id.ques_tip_btn));
        assertTrue(TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("根本大法具有最高法律效力。"));
        ShadowDialog.getLatestDialog().dismiss();

        // Single choice: a second pick replaces the first.
        assertTrue(text(quiz, R.id.ques_description_tv).startsWith("单选我国的根本大法是？"));
        // On single choice, picking A then B leaves only B selected; that is wrong here, so the
        // tip with the right answer appears.
        answer(quiz, "AB");
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.ques_tip_layout).getVisibility());
        assertEquals("宪法是国家的根本大法。", text(quiz, R.id.ques_tip_tv));
        click(quiz.findViewById(R.id.ques_conform_btn));

        // Multiple choice: all of the right options, in any order of picking.
        assertTrue(text(quiz, R.id.ques_description_tv).startsWith("多选"));
        // The right options picked in reverse order still count: progress moves to question 3 and
        // no tip shows.
        answer(quiz, "DBA");
        assertEquals("3", text(quiz, R.id.ques_progress_curr_tv));
        assertEquals(View.GONE, quiz.findViewById(R.id.ques_tip_layout).getVisibility());

        assertTrue(text(quiz, R.id.ques_description_tv).startsWith("判断"));
        // A wrong answer to the true/false question shows its tip.
        answer(quiz, "B");
        assertEquals("冷静期为三十日。", text(quiz, R.id.ques_tip_tv));
        click(quiz.findViewById(R.id.ques_conform_btn));
        // One right answer out of three gives 33.
        assertEquals("33分", result(quiz));
    }

    @Test
    public void mockExamHandsInWhenTimeRunsOut() {
        TestSupport.login("13800000002", "123456");
        QuestionActivity quiz = open("2");
        // The mock exam starts with a ten-minute countdown.
        assertEquals("倒计时：10:00", text(quiz, R.id.ques_countdown_tv));
        answer(quiz, "A");
        // Advancing the main looper by 600 seconds runs the timer out, which hands in the quiz
        // with only one answer given, for 17 points.
        ShadowLooper.idleMainLooper(600, TimeUnit.SECONDS);
        assertEquals("倒计时：00:00", text(quiz, R.id.ques_countdown_tv));
        assertEquals("17分", result(quiz));
    }

    @Test
    public void dailyQuizLeftHalfwayGoesOnWhereItStopped() {
        // Under any version of the app, not only the one whose older caches lack the user
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's package info is edited so the app sees this versionCode.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 1107;
        TestSupport.login("13800000003", "123456");
        ActivityController<QuestionActivity> first = start("1");
        answer(first.get(), "A");
        // Tearing down the lifecycle after one answer stands in for leaving the quiz halfway.
        first.pause().stop().destroy();

        QuestionActivity again = open("1");
        // The reopened quiz starts at question 2, the one left unanswered.
        assertEquals("2", text(again, R.id.ques_progress_curr_tv));
        assertTrue(text(again, R.id.ques_description_tv).contains("下列属于民法典各编的有？"));
        // These two answers finish the remaining questions.
        answer(again, "ABD");
        answer(again, "A");
        // The answer given before leaving is handed in too.
        assertEquals("100分", result(again));
    }
}
