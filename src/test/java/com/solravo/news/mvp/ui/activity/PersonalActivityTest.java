/*
 * Drives the profile screen end to end under Robolectric against a test server that is started
 * once for the class. A logged-in user opens the Me tab and taps the head row to reach
 * PersonalActivity. On that one instance the test changes the company through three successive
 * picks, then swaps the avatar through a faked gallery result. Finally it opens the password
 * change screen.
 */
package com.solravo.news.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.solravo.TestSupport;
import com.solravo.news.R;
import com.solravo.news.utils.UserUtil;
import com.solravo.pfqg.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;

import static com.solravo.TestSupport.pick;
import static com.solravo.TestSupport.click;
import static com.solravo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    /**
     * Root URL returned by startServer; the avatar check uses it to confirm the stored avatar now
     * points into this server's upload path.
     */
    private static String base;

    @BeforeClass
    public static void server() {
        base = TestSupport.startServer();
    }

    @Test
    public void profileChangesCompanyAndAvatarAndOpensThePasswordChange() {
        TestSupport.login("13800000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_tab_my));
        click(main.findViewById(R.id.my_head_layout));
        PersonalActivity personal = TestSupport.next(PersonalActivity.class);
        TextView company = personal.findViewById(R.id.tv_company);
        assertEquals("法治宣传处", company.getText().toString());

        click(personal.findViewById(R.id.personal_company_layout));
        // The three picks walk the company tree one level at a time; only the last name should
        // appear in tv_company, and the stored user's company id should become 112.
        pick("市直机关");
        pick("市司法局");
        pick("法律援助中心");
        // The label changes only after the change is applied, so the test waits for it before
        // reading the stored user's id.
        waitFor(() -> "法律援助中心".equals(company.getText().toString()));
        assertEquals("112", UserUtil.getUser().getCompany_id());

        click(personal.findViewById(R.id.personal_head_layout));
        // Robolectric records the chooser start instead of launching it; its intent is handed back
        // to receiveResult so the activity matches the result to its request.
        ShadowActivity.IntentForResult picker = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri photo = Uri.parse("content://gallery/photo/7");
        // Registering a stream for the uri lets the activity read three bytes as the picked photo.
        shadowOf(personal.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(personal).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The upload finishes asynchronously, so the test waits until the stored avatar URL begins
        // with base plus "upload/".
        waitFor(() -> UserUtil.getUser().getAvatar().startsWith(base + "upload/"));

        click(personal.findViewById(R.id.personal_repass_layout));
        ResetPasswordActivity change = TestSupport.next(ResetPasswordActivity.class);
        assertEquals("修改密码", ((TextView) change.findViewById(R.id.title_tv)).getText().toString());
    }
}
