package com.solravo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.solravo.news.mvp.model.api2.UserService2;
import butterknife.internal.DebouncingOnClickListener;

import com.solravo.news.mvp.model.entity.User;
import com.solravo.news.utils.UserUtil;

import org.simple.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the app's Robolectric tests: the server stand-in, waiting on the main looper, following navigation. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts a fresh server stand-in and points the app's base URL at it; call before the app is created (@BeforeClass). */
    public static String startServer() {
        // A new server means a new test class: screens an earlier class left open stop hearing events
        ((List<?>) ReflectionHelpers.getField(EventBus.getDefault(), "mTargets")).clear();
        String base = server.Server.start(0);
        System.setProperty("service.url", base);
        return base;
    }

    /**
     * Runs the steps with the server stand-in down: io work on the calling thread, timers on the
     * clock handed in, errors that no subscriber took in the list handed in. Afterwards RxJava's
     * hooks are reset and the server is up again on its port.
     */
    public static void withServerDown(BiConsumer<TestScheduler, List<Throwable>> steps) {
        int port = URI.create(System.getProperty("service.url")).getPort();
        TestScheduler clock = new TestScheduler();
        List<Throwable> lost = new ArrayList<>();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setErrorHandler(lost::add);
        server.Server.stop();
        try {
            steps.accept(clock, lost);
        } finally {
            RxJavaPlugins.reset();
            server.Server.start(port);
        }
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

    /** Clicks the first view under root whose text contains text (a button, a dialog action, a menu item). */
    public static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertNotNull("no view with text " + text, found.isEmpty() ? null : found.get(0));
        click(found.get(0));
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

    /**
     * Clicks the view and runs what the click posted. ButterKnife's click listeners let one click
     * through until the main looper runs their re-enable post, and that post is lost with a test's
     * looper, so each click starts enabled.
     */
    public static void click(View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps a line of the dialog in front (a menu, a level picker, a dialog's action) once it shows:
     * a list row through its list, else the view itself.
     */
    public static void pick(String text) {
        waitFor(() -> tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    private static boolean tapIn(View view, String text) {
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, list);
                if (texts(row).equals(text + "\n")) {
                    return list.performItemClick(row, i, adapter.getItemId(i));
                }
            }
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            click(view);
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapIn(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One of the app's service interfaces, as its models obtain it (for short routes to the server). */
    public static <S> S service(Class<S> type) {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(type);
    }

    /** The short way in: the server's login answer stored as the app's login screen stores it. */
    public static User login(String account, String password) {
        User user = service(UserService2.class).login(account, password).blockingFirst().getData();
        UserUtil.login(RuntimeEnvironment.getApplication(), user);
        return user;
    }
}
