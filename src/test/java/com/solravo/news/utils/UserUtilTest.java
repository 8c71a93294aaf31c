package com.solravo.news.utils;

import com.solravo.TestSupport;
import com.solravo.news.mvp.model.entity.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        change.setId_card_num("370102199001015678");
        UserUtil.updataUserInfo(change);
        User user = UserUtil.getUser();
        assertEquals("2", user.getId());
        assertEquals("370102199001015678", user.getId_card_num());
        assertEquals("李华", user.getName());
        assertEquals("2", UserUtil.getUserId());
        assertTrue(UserUtil.isLogin());
    }
}
