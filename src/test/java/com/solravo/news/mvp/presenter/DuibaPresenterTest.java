/*
 * Tests the points mall and legal-aid entries against the local test server. Before each test the
 * presenter's static instance is cleared, a user is logged in through the real login service, the
 * main activity is built, and queued intents are drained. A test then follows the started intent
 * into a WebActivity and reads the URL its WebView last loaded. A third test runs both presenter
 * calls with the server down and checks that only a toast results.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.solravo.TestSupport;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity.News;
import com.solravo.news.mvp.ui.activity.WebActivity;
import com.solravo.news.utils.FuncNav;
import com.solravo.news.utils.UserUtil;
import com.solravo.pfqg.R;
import com.solravo.pfqg.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The points mall and legal aid (J25): both open in the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class DuibaPresenterTest {

    /**
     * Root URL of the test server, shared by every test in the class.
     */
    private static String base;
    private Application app;
    private MainActivity main;

    /**
     * The server starts once for the whole class.
     */
    @BeforeClass
    public static void server() {
        base = TestSupport.startServer();
    }

    @Before
    public void loggedIn() throws Exception {
        // The one instance lives as long as the process; here one test's app and server must not
        // reach the next.
        Field instance = DuibaPresenter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        // blockingFirst makes a real call to the test server and waits for its answer before the
        // user data is stored.
        UserUtil.login(app, ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(UserService2.class).login("13800000001", "123456").blockingFirst().getData());
        // setup() takes the activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains intents started so far, so later nextIntent calls return only what the test
        // itself started.
        while (TestSupport.nextIntent() != null) {
        }
    }

    @Test
    public void legalAidOpensTheAutoLoginUrl() {
        // The News holds only a func, which is all the navigation needs here.
        FuncNav.nav(new Gson().fromJson("{\"func\":\"legalAidOnLine\"}", News.class), main);
        Intent[] started = new Intent[1];
        // The intent may be started later, so the test polls; the one-slot array lets the lambda
        // store what it found.
        waitFor(() -> (started[0] = TestSupport.nextIntent()) != null);
        assertEquals(WebActivity.class.getName(), started[0].getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started[0]).setup().get();
        // The legal-aid entry loads the test server's mall path with uid=1.
        assertEquals(base + "mall?uid=1", loaded(web));
    }

    @Test
    public void myMallEntryOpensTheMallWithoutTitleBar() {
        // The "my" tab is opened first so its exchange entry can be clicked.
        main.findViewById(R.id.main_tab_my).performClick();
        main.findViewById(R.id.my_score_exchange_tv).performClick();
        // Read without waiting, so the click itself must start the intent.
        Intent started = TestSupport.nextIntent();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        assertTrue(loaded(web).startsWith("http://mall.example/"));
        assertEquals(View.GONE, web.findViewById(R.id.web_title_layout).getVisibility());
    }

    @Test
    public void aMallOrPointsThatCannotBeReachedCrashNothing() {
        // Whatever is collected as "lost" must still print as "[]" when the block ends.
        TestSupport.withServerDown((clock, lost) -> {
            DuibaPresenter.getInstance(app).gotoDuiba();
            DuibaPresenter.getInstance(app).addIntegral(DuibaPresenter.SOURCE_SHARE, "1", "1");
            // the first try and three retries, two seconds apart, all refused
            for (int i = 0; i < 4; i++) {
                // Idling the main looper runs posted work, then the clock is moved two seconds to
                // the next retry.
                ShadowLooper.idleMainLooper();
                clock.advanceTimeBy(2, TimeUnit.SECONDS);
            }
            // The mall's failure is told; the points' is only logged
            waitFor(() -> "网络不可用".equals(ShadowToast.getTextOfLatestToast()));
            // With the mall unreachable, no page is opened.
            assertNull(TestSupport.nextIntent());
            assertEquals("[]", lost.toString());
        });
    }

    /**
     * Reads the last URL handed to the page's WebView through its Robolectric shadow.
     */
    private static String loaded(WebActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.web_webview)).getLastLoadedUrl();
    }
}
