/*
 * Checks that the services page shows its failure view when the server is down, and that tapping
 * it reloads once the server is back. The server is stopped before the activity is built so the
 * first request fails, then restarted on the port taken from base.
 */
package com.solravo.news.mvp.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.solravo.TestSupport;
import com.solravo.pfqg.R;
import com.solravo.pfqg.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;

import static com.solravo.TestSupport.texts;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * The services tab (J24) of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    private static String base;

    @BeforeClass
    public static void server() {
        base = TestSupport.startServer();
    }

    @Test
    public void showsTheServicesAndAfterAFailureATapRetries() {
        int port = URI.create(base).getPort();
        server.Server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_service).performClick();
        View loading = page(main).findViewById(R.id.loading);
        // The loading view's whole text must be just the retry message.
        waitFor(() -> texts(loading).equals("系统开小差了，轻触屏幕重试\n"));

        server.Server.start(port);
        // A tap on the loading view retries the request.
        loading.performClick();
        waitFor(() -> loading.getVisibility() == View.GONE);
        // With the loading view gone, the page's text is exactly the four services in order.
        assertEquals("法律援助\n公证办理\n人民调解\n司法鉴定\n", texts(page(main)));
    }

    private static View page(MainActivity main) {
        Fragment page = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.main_viewpager + ":5");
        return page.getView();
    }
}
