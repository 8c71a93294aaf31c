/*
 * Drives the three home-style tabs of MainActivity against the test server, checking every
 * section's text and where each tap leads. tab waits until a pager page, found by the tag
 * FragmentPagerAdapter gives its fragments, shows a given text; tap finds the visible TextView
 * with exactly that text and clicks the nearest listening view around it; opened takes the one
 * intent started since and returns its extras. opened consumes the queued intent and asserts no
 * second one, so each tap that starts a screen needs its own opened call before the next tap. The
 * tall screen qualifier lets sections far down the list be laid out and found.
 */
package com.solravo.news.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solravo.TestSupport;
import com.solravo.news.mvp.model.entity.User;
import com.solravo.news.mvp.ui.activity.ColumnPagerActivity;
import com.solravo.news.mvp.ui.activity.LawyerDetailActivity;
import com.solravo.news.mvp.ui.activity.LiveContentActivity;
import com.solravo.news.mvp.ui.activity.LoginActivity;
import com.solravo.news.mvp.ui.activity.NewsContentActivity;
import com.solravo.news.mvp.ui.activity.QueryCertificateActivity;
import com.solravo.news.mvp.ui.activity.QuestionActivity;
import com.solravo.news.mvp.ui.activity.WebActivity;
import com.solravo.news.utils.UserUtil;
import com.solravo.pfqg.R;
import com.solravo.pfqg.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.solravo.TestSupport.texts;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The home tabs (IndexFragment "1", "2", "4" in MainActivity): sections from /index/site1/menu, a
 * tap routed by the item's type. A tall screen lays out every section.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class IndexFragmentTest {

    /**
     * Base URL returned by startServer; web items are expected to open URLs built on it.
     */
    private static String base;

    @BeforeClass
    public static void server() {
        base = TestSupport.startServer();
    }

    @Test
    public void homeShowsEverySectionAndATapOpensTheItemsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list is loaded once this text shows; only then are all sections checked.
        View home = tab(main, 0, "精彩回看");
        String screen = texts(home);
        // banner, menu, list, people, grid, banner with more, horizontal list
        for (String shown : new String[]{"全市启动民法典宣传月活动", "服务大厅", "高空抛物致人损害，谁来担责？", "明湖律师事务所",
                "刑法", "直播：民法典进社区", "宪法修正案学习材料"}) {
            // On failure the message carries the whole dump.
            assertTrue(shown + " in\n" + screen, screen.contains(shown));
        }
        // Tabs 1 and 2 each begin with their own heading text.
        assertTrue(texts(tab(main, 1, "正当防卫的认定标准")).startsWith("普法学习\n"));
        assertTrue(texts(tab(main, 2, "案例解读")).startsWith("法治资讯\n"));

        // The menu's first three are typed by position: pfxx, lxlv, list.
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        // These menu items switch the pager instead of starting a screen, so the check reads the
        // current page.
        tap(home, "普法学习");
        assertEquals(1, pager.getCurrentItem());
        tap(home, "连线律师");
        assertEquals(3, pager.getCurrentItem());
        tap(home, "法律法规");
        // The third menu item starts a column list with catid "10".
        assertEquals("10", opened(ColumnPagerActivity.class).getString("catid"));

        // one tap in each kind of section
        ViewPager banner = home.findViewById(R.id.focus_viewpager);
        int page = 0;
        // The pager's child order need not match page order, so the loop looks for the child whose
        // tag holds 0, the first banner item.
        while (!Integer.valueOf(0).equals(banner.getChildAt(page).getTag(R.id.focus_image_view_tag))) {
            page++;
        }
        banner.getChildAt(page).performClick();
        // The first banner item opens the news with id "1".
        assertEquals("1", opened(NewsContentActivity.class).getString("newsId"));
        tap(home, "每日答题");
        assertEquals("1", opened(QuestionActivity.class).getString("type"));
        tap(home, "证书查询");
        // Called even though no extra is checked, so the intent is consumed and its target
        // verified.
        opened(QueryCertificateActivity.class);
        tap(home, "服务大厅");
        // The web item's URL is the service base plus the item's path.
        assertEquals(base + "article/11", opened(WebActivity.class).getString("url"));
        tap(home, "高空抛物致人损害，谁来担责？");
        // A list item passes both its newsId and its catid.
        Bundle news = opened(NewsContentActivity.class);
        assertEquals("2", news.getString("newsId"));
        assertEquals("22", news.getString("catid"));
        tap(home, "宪法修正案学习材料");
        assertEquals("10", opened(NewsContentActivity.class).getString("newsId"));
        tap(home, "直播：民法典进社区");
        assertEquals("101", opened(LiveContentActivity.class).getString("newsId"));
        tap(home, "明湖律师事务所");
        Bundle lawyer = opened(LawyerDetailActivity.class);
        assertEquals("2", lawyer.getString("id"));
        // The lawyer section starts the detail with the boolean "pfdk" set.
        assertTrue(lawyer.getBoolean("pfdk"));
        tap(home, "民法典");
        assertEquals("12", opened(ColumnPagerActivity.class).getString("catid"));
        // "更多" is the more link of the banner-with-more section.
        tap(home, "更多");
        assertEquals("20", opened(ColumnPagerActivity.class).getString("catid"));
    }

    @Test
    public void studyTabTypesItsMenuByPosition() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View study = tab(main, 1, "正当防卫的认定标准");
        String[] quizzes = {"每日答题", "模拟考试", "普法考试"};
        for (int i = 0; i < quizzes.length; i++) {
            tap(study, quizzes[i]);
            assertEquals(String.valueOf(i + 1), opened(QuestionActivity.class).getString("type"));
        }
        tap(study, "证书查询");
        opened(QueryCertificateActivity.class);
        tap(study, "补考");
        assertEquals("4", opened(QuestionActivity.class).getString("type"));
    }

    @Test
    public void expiredSessionLogsOutAndOpensLogin() {
        // A stored user whose token the test server does not accept, so the first home request
        // gets the expired-session answer.
        UserUtil.login(RuntimeEnvironment.getApplication(),
                new Gson().fromJson("{\"id\":\"1\",\"name\":\"张明\",\"token\":\"gone\"}", User.class));
        Robolectric.buildActivity(MainActivity.class).setup();
        // Logout happens asynchronously once the answer arrives, hence the wait.
        waitFor(() -> !UserUtil.isLogin());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // each home tab that got the answer opens it
        assertEquals(LoginActivity.class.getName(), TestSupport.nextIntent().getComponent().getClassName());
    }

    /** The tab's page once its list shows the text. */
    private static View tab(MainActivity main, int position, String loaded) {
        // Pages are created and loaded asynchronously, and getView is null until the page's view
        // exists, so the lookup is retried.
        waitFor(() -> {
            Fragment page = main.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.main_viewpager + ":" + position);
            return page != null && page.getView() != null && texts(page.getView()).contains(loaded);
        });
        // The lambda only reports success, so the page is looked up again to return its view.
        return main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.main_viewpager + ":" + position).getView();
    }

    /** Taps the item that shows the text: the nearest view around it that takes taps. */
    private static void tap(View root, String text) {
        // find is depth-first and returns the first visible exact match.
        View view = find(root, text);
        assertNotNull("no " + text, view);
        // Walks up from the text view; at each level the view itself is clicked if it listens,
        // otherwise the first listening child of its parent.
        for (; view != null; view = (View) view.getParent()) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
            // Siblings are tried in child order, so the first listening child of the parent is
            // clicked even if it comes before the text's own view.
            if (view.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) view.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i).hasOnClickListeners()) {
                        parent.getChildAt(i).performClick();
                        return;
                    }
                }
            }
        }
        // Reached when no view on the way up, nor any of their siblings, has a click listener.
        throw new AssertionError(text + " takes no tap");
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so hidden or gone text never
        // matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the whole text, so a partial match does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The extras of the next screen started, which must be of the type. */
    private static Bundle opened(Class<?> screen) {
        // nextIntent gives null when no screen was started.
        Intent intent = TestSupport.nextIntent();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A second queued intent would mean one tap started two screens; checking for it also
        // leaves the queue empty.
        assertFalse(intent.getComponent().getClassName(), TestSupport.nextIntent() != null);
        // An intent without extras has a null Bundle, so an empty one is returned and getString
        // gives null instead of failing.
        return intent.getExtras() == null ? new Bundle() : intent.getExtras();
    }
}
