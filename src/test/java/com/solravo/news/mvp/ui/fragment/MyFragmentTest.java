/*
 * Checks that the me tab shows the logged-in user's name, role and point total, and that its level
 * item opens the law-level dialog. Before the main screen is built, points are earned through
 * DuibaService directly, blocking on each response so the total is on the server when the tab
 * loads.
 */
package com.solravo.news.mvp.ui.fragment;

import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.solravo.TestSupport;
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void meTabShowsTheUserTheirPointsAndLawLevel() {
        TestSupport.login("13800000001", "123456");
        DuibaService points = TestSupport.service(DuibaService.class);
        // blockingFirst waits for the response, so the points exist before the screen asks for
        // them.
        points.docontinue("22", "2").blockingFirst();
        points.share("22", "2").blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_tab_my));
        TextView score = main.findViewById(R.id.my_score_tv);
        // The score loads asynchronously and is expected to read 5 after the two calls above.
        waitFor(() -> "5".equals(score.getText().toString()));
        String me = texts(main.findViewById(R.id.my_head_layout));
        assertTrue(me, me.contains("张明") && me.contains("普通用户"));

        click(main.findViewById(R.id.my_level_layout));
        // Index 6 is the seventh fragment, the me page, in the order MainActivityTest checks.
        MyFragment my = (MyFragment) main.getSupportFragmentManager().getFragments().get(6);
        // The dialog is added by the fragment's child manager under the tag "level" once its data
        // has loaded.
        waitFor(() -> my.getChildFragmentManager().findFragmentByTag("level") != null);
        DialogFragment level = (DialogFragment) my.getChildFragmentManager().findFragmentByTag("level");
        // A dialog has its own window, so its decor view is read rather than the activity's.
        String shown = texts(level.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("法律新手"));
    }
}
