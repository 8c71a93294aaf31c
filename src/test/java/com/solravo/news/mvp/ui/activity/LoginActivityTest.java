/*
 * Covers the account screens against the test server: two-step registration started from the Me
 * tab, password reset by SMS code, and the register form's refusals. Codes are read back from
 * Server.lastCode, where the test server keeps the last code it sent to each number. Each test
 * drives the real activities through the intents TestSupport captures, so every following screen
 * is taken with next().
 */
package com.solravo.news.mvp.ui.activity;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.TestSupport;
import com.solravo.news.R;
import com.solravo.news.utils.UserUtil;
import com.solravo.news.utils.Utils;
import com.solravo.pfqg.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import server.Server;

import static com.solravo.TestSupport.pick;
import static com.solravo.TestSupport.click;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void newUserRegistersInTwoStepsFromTheMeTabAndLogsIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_tab_my));
        // Tapping the profile header on the Me tab while logged out leads to the login screen.
        click(main.findViewById(R.id.my_head_layout));
        LoginActivity login = TestSupport.next(LoginActivity.class);

        click(login.findViewById(R.id.tv_register));
        RegisterPreActivity pre = TestSupport.next(RegisterPreActivity.class);
        click(pre.findViewById(R.id.layout_lxq));
        pick("是");
        // The community picker needs the groups that load in the background, so the test waits for
        // that field before tapping it.
        waitFor(() -> ReflectionHelpers.getField(pre, "mGroupItems") != null);
        click(pre.findViewById(R.id.layout_type));
        pick("普通用户");
        click(pre.findViewById(R.id.layout_community));
        pick("大明湖街道");
        // The community picker has two levels, the street first and then a community inside it.
        pick("明湖社区");
        click(pre.findViewById(R.id.tv_next));

        RegisterActivity register = TestSupport.next(RegisterActivity.class);
        type(register, R.id.et_userName, "赵新");
        type(register, R.id.et_danwei, "无");
        type(register, R.id.et_zhiwu, "无");
        type(register, R.id.et_userPWD, "pass123");
        type(register, R.id.et_confirm_pwd, "pass123");
        type(register, R.id.et_userPhone, "13900000011");
        click(register.findViewById(R.id.tv_send_code));
        // The code is sent asynchronously, so the test waits until the server has recorded one for
        // this number.
        waitFor(() -> Server.lastCode("13900000011") != null);
        type(register, R.id.et_code, Server.lastCode("13900000011"));
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        click(register.findViewById(R.id.tv_register));
        waitFor(register::isFinishing);

        // Finishing registration leads back to a login screen, where the new account signs in.
        LoginActivity again = TestSupport.next(LoginActivity.class);
        type(again, R.id.login_phone, "13900000011");
        // The login form takes the password in its login_code field.
        type(again, R.id.login_code, "pass123");
        click(again.findViewById(R.id.login_btn));
        waitFor(again::isFinishing);
        assertTrue(UserUtil.isLogin());
        assertEquals("明湖社区", UserUtil.getUser().getCommunity());
        String me = TestSupport.texts(main.findViewById(R.id.my_head_layout));
        // The Me tab's header refreshes from the stored user without being recreated, showing the
        // new name and user type.
        assertTrue(me, me.contains("赵新") && me.contains("普通用户"));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeAndOnlyTheNewOneLogsIn() {
        // Starts login outside the app's own screens, just as any page that needs a user would.
        Utils.jumpLogin(RuntimeEnvironment.getApplication());
        LoginActivity login = TestSupport.next(LoginActivity.class);
        click(login.findViewById(R.id.tv_modify_pas));
        ResetPasswordActivity reset = TestSupport.next(ResetPasswordActivity.class);
        type(reset, R.id.et_userPhone, "13800000002");
        click(reset.findViewById(R.id.tv_send_code));
        // A disabled send button shows the request went out; the code is read only after that, so
        // lastCode is already set.
        waitFor(() -> !reset.findViewById(R.id.tv_send_code).isEnabled());
        type(reset, R.id.et_userPWD, "newpass1");
        type(reset, R.id.et_confirm_pwd, "newpass1");
        type(reset, R.id.et_code, Server.lastCode("13800000002"));
        click(reset.findViewById(R.id.tv_reset_pwd));
        waitFor(reset::isFinishing);

        type(login, R.id.login_phone, "13800000002");
        type(login, R.id.login_code, "123456");
        click(login.findViewById(R.id.login_btn));
        // The old password is refused on the server side, so the test waits for the toast and the
        // screen stays open.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserUtil.isLogin());
        type(login, R.id.login_code, "newpass1");
        click(login.findViewById(R.id.login_btn));
        waitFor(login::isFinishing);
        assertEquals("李华", UserUtil.getUser().getName());
    }

    @Test
    public void registerRefusesATakenPhoneMismatchedPasswordsNoAgreementAndAWrongCode() {
        Map<String, Object> map = new HashMap<>();
        // Registration is opened directly by its route with the map that the first step would
        // otherwise build.
        map.put("is_lx", "0");
        ARouter.getInstance().build("/news/RegisterActivity").withObject("map", map)
                .navigation(RuntimeEnvironment.getApplication());
        RegisterActivity register = TestSupport.next(RegisterActivity.class);

        type(register, R.id.et_userPhone, "13800000001");
        click(register.findViewById(R.id.tv_send_code));
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // A taken number gets a toast, and the send button stays enabled, so no countdown has
        // started.
        assertTrue(register.findViewById(R.id.tv_send_code).isEnabled());

        type(register, R.id.et_userName, "钱新");
        type(register, R.id.et_danwei, "无");
        type(register, R.id.et_zhiwu, "无");
        type(register, R.id.et_userPWD, "pass123");
        type(register, R.id.et_confirm_pwd, "pass124");
        type(register, R.id.et_userPhone, "13900000012");
        type(register, R.id.et_code, "000000");
        click(register.findViewById(R.id.tv_register));
        // The form checks in this order: matching passwords first, then the agreement, and only
        // then the code on the server. The first two are checked locally, which is why they are
        // asserted without waiting.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_confirm_pwd, "pass123");
        click(register.findViewById(R.id.tv_register));
        assertEquals("请您阅读并同意《服务条款》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        click(register.findViewById(R.id.tv_register));
        // A code the server never sent is refused only after a round trip, and the form stays
        // open.
        waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
