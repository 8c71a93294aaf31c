/*
 * Follows a first start: the agreement dialog, the countdown on the splash screen, then the main
 * screen. The splash is launched with a launcher intent, its first button is clicked to agree, and
 * the test waits for the countdown to show, count down and finish the activity before taking the
 * started main screen.
 */
package com.solravo.pfqg.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solravo.TestSupport;
import com.solravo.news.utils.AgreementUtils;
import com.solravo.pfqg.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void agreeThenSplashCountdownOpensMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // btn1 accepts the agreement, which AgreementUtils then reports as given.
        agreement.findViewById(R.id.btn1).performClick();
        assertTrue(AgreementUtils.agreed());

        TextView time = splash.findViewById(R.id.tv_splash_time);
        // The countdown view appears only after agreeing and starts at "3".
        waitFor(() -> time.getVisibility() == View.VISIBLE);
        assertEquals("3", time.getText().toString());
        // The splash finishes once the count reaches "0".
        waitFor(splash::isFinishing);
        assertEquals("0", time.getText().toString());

        // The finished splash has started MainActivity, whose tab texts are then checked.
        MainActivity main = TestSupport.next(MainActivity.class);
        String screen = TestSupport.texts(main.getWindow().getDecorView());
        assertTrue(screen, screen.contains("普法学习") && screen.contains("连线律师"));
    }
}
