/*
 * Tests the session kept by UserUtil: a partial profile update merges into the stored user without
 * logging out, and a login whose follow-up upload cannot reach the server still stands. The second
 * test gets a user from the login service first, so UserUtil.login itself runs while the server is
 * down.
 */
package com.solravo.news.utils;

import com.solravo.TestSupport;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserUtilTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void profileUpdatesKeepTheSessionAndChangeOnlyTheFieldsGiven() {
        TestSupport.login("13800000002", "123456");
        assertTrue(UserUtil.isLogin());

        User change = new User();
        // Only the id card number is set; the other fields are null, so the checks below show they
        // were kept rather than overwritten.
        change.setId_card_num("370102199001015678");
        UserUtil.updataUserInfo(change);
        User user = UserUtil.getUser();
        assertEquals("2", user.getId());
        assertEquals("370102199001015678", user.getId_card_num());
        assertEquals("李华", user.getName());
        // getUserId must agree with the stored user's id after the update.
        assertEquals("2", UserUtil.getUserId());
        assertTrue(UserUtil.isLogin());
    }

    @Test
    public void aDeviceTokenThatCannotBeSentLeavesTheLoginStanding() {
        // Logged in through the service directly, so UserUtil.login is the only step that runs
        // while the server is down.
        User user = TestSupport.service(UserService2.class).login("13800000002", "123456").blockingFirst().getData();
        TestSupport.withServerDown((clock, lost) -> {
            UserUtil.login(RuntimeEnvironment.getApplication(), user);
            // the three retries, two seconds apart, all refused
            clock.advanceTimeBy(6, TimeUnit.SECONDS);
            assertTrue(UserUtil.isLogin());
            // The collection handed to the callback stays empty.
            assertEquals("[]", lost.toString());
        });
    }
}
