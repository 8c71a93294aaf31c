/*
 * Checks that MainActivity's pager holds seven pages in a fixed order, and that FuncNav jump items
 * and the me tab switch pages. The assert on fragment order relies on the fragment manager listing
 * all seven pages in pager order after setup.
 */
package com.solravo.pfqg.mvp.ui.activity;

import android.support.v4.view.ViewPager;

import com.solravo.TestSupport;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.utils.FuncNav;
import com.solravo.pfqg.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void tabsHostTheFragmentsAndHomeItemsSwitchTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        // Seven pages: three home-style tabs, lawyer, message, services and me.
        assertEquals(7, pager.getAdapter().getCount());
        String[] pages = {"IndexFragment", "IndexFragment", "IndexFragment", "LawyerFragment",
                "AdviceListFragment", "ServiceFragment", "MyFragment"};
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], main.getSupportFragmentManager().getFragments().get(i).getClass().getSimpleName());
        }

        Index.Item item = new Index.Item();
        item.setType(FuncNav.ACTION_JUMP_PFXX);
        // A pfxx jump item switches the pager to page 1 instead of starting a screen.
        FuncNav.nav(item, main);
        assertEquals(1, pager.getCurrentItem());
        item.setType(FuncNav.ACTION_JUMP_LXLS);
        FuncNav.nav(item, main);
        // A lxls jump item lands on page 3, the lawyer tab.
        assertEquals(3, pager.getCurrentItem());
        main.findViewById(R.id.main_tab_my).performClick();
        // The me tab is page 6, the last.
        assertEquals(6, pager.getCurrentItem());
    }
}
