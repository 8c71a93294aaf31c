/*
 * Exercises the live broadcast page: its host feed and viewer chat, the five-second polling each
 * tab does, paging through older rows, and the share and favourite buttons before any detail has
 * loaded. RxJava's computation scheduler is routed to a TestScheduler around every test, so polls
 * fire only when the test advances that clock. Helpers reach into the fragments' list adapters to
 * read rows as plain strings, skipping rows that serve as headers or separators. Chat lines from
 * other viewers are injected straight through the app's Retrofit service, as the server would
 * receive them.
 */
package com.solravo.news.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.solravo.TestSupport;
import com.solravo.news.R;
import com.solravo.news.mvp.model.api.service.UserService;
import com.solravo.news.mvp.model.entity.LiveComment;
import com.solravo.news.mvp.model.entity.LiveContent;
import com.solravo.news.mvp.ui.fragment.LiveChatFragment;
import com.solravo.news.mvp.ui.fragment.LiveFragment;
import com.solravo.news.mvp.ui.view.CustomListView;
import com.solravo.news.utils.FuncNav;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LiveContentActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /** The pages' five-second polls run on this clock, so none outlives its test. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void clock() {
        // Every interval scheduled on the computation scheduler now runs on the virtual clock, so
        // nothing fires until advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void clocks() {
        // Restores the real schedulers so later tests, including the IO handler some tests
        // replace, start from defaults.
        RxJavaPlugins.reset();
    }

    @Test
    public void livePageFromHomeMenuShowsDetailFeedAndChat() {
        NewsContentActivityTest.login();
        // Opens the page the way the home menu does: menu item 101 from index type "1", launched
        // from a bare host activity.
        FuncNav.nav(NewsContentActivityTest.menuItem("1", "101"), Robolectric.buildActivity(Activity.class).setup().get());
        LiveContentActivity live = TestSupport.next(LiveContentActivity.class);

        // Waits until the chat fragment has a view and at least one row, which means both tabs
        // have loaded.
        waitFor(() -> fragment(live, LiveChatFragment.class) != null && chat(live).size() > 0);
        assertEquals("直播：民法典进社区", ((TextView) live.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2024-05-20 14:00:00", ((TextView) live.findViewById(R.id.live_time_tv)).getText().toString());
        // Host feed newest first under one day's header
        List<String> feed = feed(live);
        // Three host messages, with the header row excluded by feed(); index 0 is the newest and
        // index 2 the oldest.
        assertEquals(3, feed.size());
        assertEquals("下面进入现场问答环节。", feed.get(0));
        assertEquals("直播开始，欢迎大家来到民法典进社区现场。", feed.get(2));
        assertTrue(chat(live).toString(), chat(live).contains("物业费上涨需要业主同意吗？"));

        TestSupport.click(live.findViewById(R.id.live_content_fav));
        waitFor(() -> live.findViewById(R.id.live_content_fav).isSelected());
    }

    @Test
    public void pagesPollOnlyWhileShown() {
        // With a trampoline IO scheduler, each request runs synchronously inside the tick, so the
        // state is settled when tick returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ActivityController<LiveContentActivity> controller = open("101");
        LiveContentActivity live = controller.get();
        ShadowLooper.idleMainLooper();

        // The host page shows first: it reloads every five seconds
        Object row = hostRow(live);
        tick(clock);
        // The reload builds new row objects, so comparing identity rather than equality shows a
        // poll really happened.
        assertNotSame(row, hostRow(live));

        // On the chat page the chat polls and the host does not; the user's own line is written
        // through the comment box
        NewsContentActivityTest.login();
        TestSupport.click(live.findViewById(R.id.tv_live_chat));
        TestSupport.click(live.findViewById(R.id.tv_comment));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.comment_text)).setText("第一条新消息");
        TestSupport.click(box.findViewById(R.id.send_btn));
        // The box closes on send, and the new line must then arrive through the chat's own poll on
        // the next tick.
        assertFalse(box.isShowing());
        row = hostRow(live);
        tick(clock);
        assertTrue(chat(live).toString(), chat(live).contains("第一条新消息"));
        // The same object still sits in the host row, so the hidden host tab did not poll.
        assertSame(row, hostRow(live));

        // Paused, neither polls; back in front, the page shown polls again
        controller.pause();
        // The line reaches the server while the page is paused, so it can only show up through a
        // poll after resume.
        say("101", "第二条新消息");
        tick(clock);
        assertFalse(chat(live).contains("第二条新消息"));
        controller.resume();
        tick(clock);
        assertTrue(chat(live).contains("第二条新消息"));
    }

    @Test
    public void furtherPagesEndTheirFooterAndKeepTheRows() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        NewsContentActivityTest.login();
        // Eleven lines in room 102; the chat assertions below show the first page holds ten of
        // them and the next page adds the eleventh.
        for (int i = 1; i <= 11; i++) say("102", "第" + i + "问");
        LiveContentActivity live = open("102").get();
        ShadowLooper.idleMainLooper();

        // The host page's poll comes due while its next page is asked for; the page is empty
        CustomListView host = fragment(live, LiveFragment.class).getView().findViewById(R.id.pslv_content);
        // The clock is moved without idling the main looper, so the poll is due but not yet run
        // when the next page is requested.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        loadMore(host);
        // The host feed of room 102 has a single row, and the empty further page must neither drop
        // it nor duplicate it.
        assertEquals(1, feed(live).size());
        assertEquals("加载更多", footer(host));
        loadMore(host);
        assertEquals(1, feed(live).size());
        // An empty further page must not replace the list with the empty-data view.
        assertFalse(TestSupport.texts(fragment(live, LiveFragment.class).getView()).contains("暂时没有数据"));

        // The chat's second page joins its first, again with a poll due
        TestSupport.click(live.findViewById(R.id.tv_live_chat));
        assertEquals(10, chat(live).size());
        CustomListView chat = fragment(live, LiveChatFragment.class).getView().findViewById(R.id.pslv_comment);
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        loadMore(chat);
        // The second page is appended to the first even though a poll, which reloads the first
        // page, came due at the same time.
        assertEquals(11, chat(live).size());
        assertEquals("加载更多", footer(chat));
    }

    @Test
    public void shareAndFavouriteWaitForTheDetail() {
        // Room 999 has no detail on the test server, so both buttons must do nothing: no share
        // intent and no favourite.
        LiveContentActivity live = open("999").get();
        TestSupport.click(live.findViewById(R.id.live_content_share));
        TestSupport.click(live.findViewById(R.id.live_content_fav));
        assertNull(TestSupport.nextIntent());
        assertFalse(live.findViewById(R.id.live_content_fav).isSelected());
    }

    /**
     * The ARouter navigation is captured by TestSupport, and the activity is built from that
     * captured intent so the route's extras reach it.
     */
    private static ActivityController<LiveContentActivity> open(String id) {
        ARouter.getInstance().build("/news/LiveContentActivity").withString("newsId", id).withString("catid", "40")
                .navigation(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(LiveContentActivity.class, TestSupport.nextIntent()).setup();
    }

    private static void loadMore(CustomListView list) {
        // The footer is private to CustomListView, so it is read by reflection; clicking it is how
        // the list asks for its next page.
        TestSupport.click((View) ReflectionHelpers.getField(list, "mFooterView"));
    }

    private static String footer(CustomListView list) {
        return ((TextView) ReflectionHelpers.getField(list, "mFooterView")).getText().toString();
    }

    private static void tick(TestScheduler clock) {
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    /** Another viewer's chat line, as the server takes it. */
    private static void say(String room, String text) {
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class).sendComment(room, text, "4").blockingFirst();
    }

    /**
     * Only fragments that have a view count, so a fragment whose view is gone is skipped; the
     * result is null until one of the given type is shown.
     */
    private static <T extends Fragment> T fragment(LiveContentActivity live, Class<T> type) {
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    private static ListAdapter rows(Fragment fragment, int listId) {
        ListAdapter adapter = ((ListView) fragment.getView().findViewById(listId)).getAdapter();
        // Unwraps the header wrapper so getItem indexes the data rows directly, with no offset for
        // list headers.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static Object hostRow(LiveContentActivity live) {
        // Takes the row at index 1 of the data, right after the day header that the host feed
        // groups its rows under.
        return rows(fragment(live, LiveFragment.class), R.id.pslv_content).getItem(1);
    }

    private static List<String> feed(LiveContentActivity live) {
        ListAdapter rows = rows(fragment(live, LiveFragment.class), R.id.pslv_content);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            LiveContent.LiveContentItem item = (LiveContent.LiveContentItem) rows.getItem(i);
            // Rows whose itemSplit is "1" are the day headers, not messages.
            if (!"1".equals(item.getItemSplit())) out.add(item.getContent());
        }
        return out;
    }

    private static List<String> chat(LiveContentActivity live) {
        ListAdapter rows = rows(fragment(live, LiveChatFragment.class), R.id.pslv_comment);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            LiveComment.LiveCommentItem item = (LiveComment.LiveCommentItem) rows.getItem(i);
            // Rows of item type 1 are not chat lines, so they are left out.
            if (item.getItemType() != 1) out.add(item.getComment());
        }
        return out;
    }
}
