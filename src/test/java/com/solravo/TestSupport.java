package com.solravo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity.Login;
import com.solravo.news.utils.UserUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the app's Robolectric tests: the server stand-in, waiting on the main looper, following navigation. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts a fresh server stand-in and points the app's base URL at it; call before the app is created (@BeforeClass). */
    public static String startServer() {
        String base = server.Server.start(0);
        System.setProperty("service.url", base);
        return base;
    }

    /** Runs the main looper until the condition holds (network answers arrive from io threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(10);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    /** The next activity the app started, created and resumed as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = nextIntent();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = nextIntent();
        }
        assertNotNull("no start of " + type.getSimpleName(), intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs in as the app does after its login screen: UserUtil.login with the server's login answer. */
    public static void login(String account, String password) {
        Application app = RuntimeEnvironment.getApplication();
        Login answer = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(UserService2.class).login(account, password).blockingFirst();
        UserUtil.login(app, answer.getData());
    }

    /** Clicks the first view under root whose text contains text (a button, a dialog action, a menu item). */
    public static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertNotNull("no view with text " + text, found.isEmpty() ? null : found.get(0));
        tap(found.get(0));
    }

    /** Clicks the view and runs what the click posted, as between two real taps (ButterKnife re-arms its clicks so). */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** All texts shown under the view, one line each: what the screen holds. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
