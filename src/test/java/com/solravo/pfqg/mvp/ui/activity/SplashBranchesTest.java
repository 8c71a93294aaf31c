/*
 * Runs the splash screen's branches against a MockWebServer holding one queued answer whose splash
 * image is null. The server's URL is set as service.url before any test, the same property the
 * other tests read as the app's base URL. One test declines the agreement and expects no next
 * screen; the other marks the agreement as given in Hawk and expects the one request for the
 * splash picture, then the main screen.
 */
package com.solravo.pfqg.mvp.ui.activity;

import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.solravo.TestSupport;
import com.solravo.news.utils.AgreementUtils;
import com.solravo.news.utils.CacheKey;
import com.solravo.pfqg.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start's branches, against a server whose splash carries no image. */
@RunWith(RobolectricTestRunner.class)
public class SplashBranchesTest {

    private static MockWebServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = new MockWebServer();
        // The single queued answer: a success status whose data has a null app_thumb.
        server.enqueue(new MockResponse().setBody("{\"status\":1,\"code\":\"1\",\"msg\":\"\",\"data\":{\"app_thumb\":null,\"user_skin\":\"0\"}}"));
        server.start();
        // Set before any activity is built, so requests go to this server.
        System.setProperty("service.url", server.url("/").toString());
    }

    @AfterClass
    public static void stop() throws Exception {
        // Shuts the mock server down after every test in the class has run.
        server.shutdown();
    }

    @Test
    public void declineExitsWithoutTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // btn2 declines the agreement.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(AgreementUtils.agreed());
        // Declining finishes the splash without starting any screen.
        assertNull(TestSupport.nextIntent());
    }

    @Test
    public void noSplashImageGoesStraightToMainScreen() throws Exception {
        // Writing the flag under CacheKey.AGREED makes the start skip the agreement dialog.
        Hawk.put(CacheKey.AGREED, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        // takeRequest returns the first recorded request, which must be for the splash picture.
        assertEquals("/index/site1/beginpic", server.takeRequest().getPath());
        Intent main = TestSupport.nextIntent();
        // With no image to show, the splash goes to MainActivity without a countdown.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
