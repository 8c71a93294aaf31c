/*
 * Checks the favourites screen, reached from the Me tab, for two kinds of account. A client's
 * favourites are stored on the server through the API before the screen opens, so they must come
 * back as an article on the first tab and a lawyer on the second. A lawyer's account gets a pager
 * with only one tab.
 */
package com.solravo.news.mvp.ui.activity;

import android.support.v4.view.ViewPager;

import com.solravo.TestSupport;
import com.solravo.news.R;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.pfqg.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.solravo.TestSupport.texts;
import static com.solravo.TestSupport.click;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyFavActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void favouritesListTheUsersArticlesAndLawyers() {
        TestSupport.login("13800000001", "123456");
        UserService2 user = TestSupport.service(UserService2.class);
        // Both favourites go straight to the server with blocking calls, so they exist before the
        // page first loads.
        user.fav("1", "22", "2").blockingFirst();
        user.fav("2", "", "2").blockingFirst();
        MyFavActivity fav = open();
        waitFor(() -> texts(fav.getWindow().getDecorView()).contains("高空抛物致人损害，谁来担责？"));

        ((ViewPager) fav.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> texts(fav.getWindow().getDecorView()).contains("陈律师"));
    }

    @Test
    public void lawyersHaveOnlyTheArticlesTab() {
        TestSupport.login("13800000003", "123456");
        MyFavActivity fav = open();
        // Account 13800000003 is the lawyer seen in the lawyer test; it gets one page only.
        assertEquals(1, ((ViewPager) fav.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    private static MyFavActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_tab_my));
        click(main.findViewById(R.id.my_fav_layout));
        return TestSupport.next(MyFavActivity.class);
    }
}
