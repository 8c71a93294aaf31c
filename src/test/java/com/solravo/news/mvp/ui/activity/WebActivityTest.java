/*
 * Tests WebActivity in two ways. Opened through ARouter with only a url, it loads that url and
 * shows its title bar. A News item with func userIntegral, passed to FuncNav.nav, leads to
 * LoginActivity when nobody is logged in. After a real login the same item opens WebActivity with
 * type 2, which loads the url and hides the title bar.
 */
package com.solravo.news.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.solravo.TestSupport;
import com.solravo.news.R;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity.News;
import com.solravo.news.utils.FuncNav;
import com.solravo.news.utils.UserUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page (J10).
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Root URL returned by startServer, used to build the page URLs and compare what gets loaded.
     */
    private static String base;

    @BeforeClass
    public static void server() {
        base = TestSupport.startServer();
    }

    @Test
    public void showsTheUrlUnderItsTitleBar() {
        // as a home menu item of type web opens it: the url alone
        ARouter.getInstance().build("/news/WebActivity").withString("url", base + "article/11")
                .navigation(RuntimeEnvironment.getApplication());
        WebActivity web = TestSupport.next(WebActivity.class);
        assertEquals(base + "article/11", loaded(web));
        assertEquals(View.VISIBLE, web.findViewById(R.id.web_title_layout).getVisibility());
    }

    @Test
    public void typeTwoNeedsLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // Gson builds the News item from JSON holding only func and url.
        News aid = new Gson().fromJson("{\"func\":\"userIntegral\",\"url\":\"" + base + "article/6\"}", News.class);
        FuncNav.nav(aid, app);
        assertEquals(LoginActivity.class.getName(), TestSupport.nextIntent().getComponent().getClassName());
        // Exactly one intent was started; nothing else is queued after the login screen.
        assertNull(TestSupport.nextIntent());

        // Logs in through the app's own Retrofit UserService2 and stores the returned data with
        // UserUtil.login, so FuncNav then sees a session.
        UserUtil.login(app, ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(UserService2.class).login("13800000001", "123456").blockingFirst().getData());
        FuncNav.nav(aid, app);
        Intent intent = TestSupport.nextIntent();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("type", 0));
        // The recorded intent is not launched by itself, so the activity is built from it to check
        // what it loads.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(base + "article/6", loaded(web));
        assertEquals(View.GONE, web.findViewById(R.id.web_title_layout).getVisibility());
    }

    private static String loaded(WebActivity web) {
        // Robolectric's shadow WebView records the last URL passed to it without rendering, which
        // lets tests compare URLs directly.
        return shadowOf((WebView) web.findViewById(R.id.web_webview)).getLastLoadedUrl();
    }
}
