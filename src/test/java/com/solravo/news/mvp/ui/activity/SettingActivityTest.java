/*
 * The first test writes a 4096-byte file into the cache dir and opens settings from the Me tab. It
 * checks that the cache label is not the formatted zero size, clears the cache and waits for zero.
 * It then writes off the account and confirms, expecting the activity to finish, the session to
 * end and a later server login to fail. The second test logs out and checks that the Me tab and
 * UserUtil are reset.
 */
package com.solravo.news.mvp.ui.activity;

import android.text.format.Formatter;
import android.widget.TextView;

import com.solravo.TestSupport;
import com.solravo.news.R;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.utils.UserUtil;
import com.solravo.pfqg.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.solravo.TestSupport.pick;
import static com.solravo.TestSupport.click;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void settingsClearTheCacheAndWriteOffTheAccount() throws IOException {
        TestSupport.login("13800000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The file makes the cache non-empty, so the size label differs from the zero value before
        // clearing.
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "page.tmp"))) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = open(main);
        TextView size = setting.findViewById(R.id.setting_cache_size);
        // The formatted zero size depends on locale, so the expected text is computed the same way
        // instead of being written as a literal.
        String empty = Formatter.formatFileSize(setting, 0);
        // The size is computed asynchronously, so the label is read only once it has text.
        waitFor(() -> size.getText().length() > 0);
        assertTrue(size.getText().toString(), !empty.equals(size.getText().toString()));
        click(setting.findViewById(R.id.setting_cache_layout));
        waitFor(() -> empty.equals(size.getText().toString()));

        click(setting.findViewById(R.id.setting_write_off));
        // Picks 确定 in the confirmation shown after the write-off tap.
        pick("确定");
        waitFor(setting::isFinishing);
        waitFor(() -> !UserUtil.isLogin());
        // Logging in directly through the service checks that the account is gone on the server,
        // not only in the local session.
        assertEquals("账号或密码错误", TestSupport.service(UserService2.class)
                .login("13800000002", "123456").blockingFirst().getMsg());
    }

    @Test
    public void logoutClearsTheSessionAndTheMeTab() {
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity setting = open(main);
        click(setting.findViewById(R.id.setting_logout));
        assertTrue(setting.isFinishing());
        TextView name = main.findViewById(R.id.my_login_name);
        // The Me tab goes back to its 立即登录 label once the session is cleared.
        waitFor(() -> "立即登录".equals(name.getText().toString()));
        assertFalse(UserUtil.isLogin());
        assertNull(UserUtil.getUser());
        assertNull(UserUtil.getUserId());
    }

    /**
     * Goes through the Me tab and its settings row, the same way a user does.
     */
    private static SettingActivity open(MainActivity main) {
        click(main.findViewById(R.id.main_tab_my));
        click(main.findViewById(R.id.my_setting_layout));
        return TestSupport.next(SettingActivity.class);
    }
}
