/*
 * Tests the account edit screens for password, phone, real name and weixin number against the stub
 * server's user store. For the screens that need an SMS code, tapping getYzmBtn makes the stub
 * record a code per mobile and purpose, which stub.users.smsCode reads back so the test submits
 * the real code. A wrong code leaves the screen open and the stored value as it was. A good submit
 * finishes the screen with a toast, and for the phone, real name and weixin screens it also
 * returns a result code with an extra and updates the stub and the USERINFO preference. One test
 * stops the stub to check that the screens still open with empty fields when the user could not be
 * fetched.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StubTestBase;
import com.by.yuquan.base.SharedPreferencesUtils;

import java.time.Duration;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountScreensTest extends StubTestBase {
    /**
     * The seeded user's mobile, shown read-only on the password screen.
     */
    private static final String MOBILE = "13800138000";

    private void submitPassword(ChangePWDActivity screen, String code, String password) {
        screen.userYZM.setText(code);
        screen.userNewPWD.setText(password);
        click(screen.findViewById(R.id.submit));
    }

    @Test
    public void changePasswordWithTheSmsCode() {
        ChangePWDActivity screen = openFromLauncher("修改密码", ChangePWDActivity.class);
        assertEquals(MOBILE, screen.userOldPhone.getText().toString());
        assertFalse(screen.userOldPhone.isEnabled());

        click(screen.getYzmBtn);
        // The countdown label appears as soon as the button is tapped.
        assertEquals("60S", screen.getYzmBtn.getText().toString());
        // The code is read only once the stub has stored it under purpose "reset".
        await(() -> stub.users.smsCode(MOBILE, "reset") != null);
        String code = stub.users.smsCode(MOBILE, "reset");

        // Three local checks, each with its own toast: empty, 5 characters (under 6) and 33
        // characters (over 32).
        submitPassword(screen, code, "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        submitPassword(screen, code, "12345");
        assertEquals("密码不能小于6位", ShadowToast.getTextOfLatestToast());
        submitPassword(screen, code, "123456789012345678901234567890123");
        assertEquals("密码不能大于32位", ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the screen open and leaves the seeded password abc123 in the stub.
        submitPassword(screen, code + "1", "newpass1");
        settle();
        assertFalse(screen.isFinishing());
        assertEquals("abc123", stub.currentUser().get("password").getAsString());

        submitPassword(screen, code, "newpass1");
        // A good code finishes the screen, then the toast and the stored password are checked.
        await(screen::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", stub.currentUser().get("password").getAsString());
    }

    @Test
    public void theEditScreensOpenWhenTheUserCouldNotBeFetched() {
        // The stub is stopped before MainActivity is built, so the user fetch fails with the
        // 获取用户信息失败 toast.
        stub.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> "获取用户信息失败".equals(ShadowToast.getTextOfLatestToast()));
        // Each edit screen still opens, with empty fields; with no mobile, a submit stops at the
        // phone-number check.
        ChangePWDActivity password = tap(main, "修改密码", ChangePWDActivity.class);
        assertEquals("", password.userOldPhone.getText().toString());
        submitPassword(password, "123456", "newpass1");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals("", tap(main, "真实姓名", ChangeRealNameActivity.class).userRealName.getText().toString());
        assertEquals("", tap(main, "微信号", WeixNumberActivity.class).weixNumber.getText().toString());
    }

    private void submitPhone(ChangePhoneActivity screen, String code) {
        screen.userYZM.setText(code);
        screen.userNewPhone.setText("13600136000");
        click(screen.findViewById(R.id.submit));
    }

    @Test
    public void changePhoneCountsDownAndChangesTheNumberWithTheSmsCode() {
        ChangePhoneActivity screen = openFromLauncher("修改手机号", ChangePhoneActivity.class);
        screen.userOldPhone.setText(MOBILE);
        click(screen.getYzmBtn);
        assertEquals("60S", screen.getYzmBtn.getText().toString());
        await(() -> stub.users.smsCode(MOBILE, "change") != null);
        String code = stub.users.smsCode(MOBILE, "change");
        // One second of looper time takes the label to 59S; sixty more bring back 获取验证码, so the
        // countdown ends and restores its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59S", screen.getYzmBtn.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", screen.getYzmBtn.getText().toString());

        // A wrong code leaves the stored mobile unchanged.
        submitPhone(screen, code + "1");
        settle();
        assertFalse(screen.isFinishing());
        assertEquals(MOBILE, stub.currentUser().get("mobile").getAsString());

        submitPhone(screen, code);
        await(screen::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        // Result code 1 with a "mobile" extra goes back to the caller, and the saved USERINFO JSON
        // holds the new number.
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals("13600136000", shadowOf(screen).getResultIntent().getStringExtra("mobile"));
        assertEquals("13600136000", stub.currentUser().get("mobile").getAsString());
        assertTrue(String.valueOf(SharedPreferencesUtils.get(app, "USERINFO", "")).contains("\"mobile\":\"13600136000\""));
    }

    @Test
    public void realNameIsSavedStoredAndReturned() {
        ChangeRealNameActivity screen = openFromLauncher("真实姓名", ChangeRealNameActivity.class);
        assertEquals("张三", screen.userRealName.getText().toString());
        // clearEdit empties the field and then hides itself because the field is empty.
        click(screen.clearEdit);
        assertEquals("", screen.userRealName.getText().toString());
        assertEquals(View.GONE, screen.clearEdit.getVisibility());
        click(screen.findViewById(R.id.submit));
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());

        screen.userRealName.setText("李四");
        click(screen.findViewById(R.id.submit));
        await(screen::isFinishing);
        // Result code 3 with a "realname" extra; the stub and USERINFO both hold the new name.
        assertEquals(3, shadowOf(screen).getResultCode());
        assertEquals("李四", shadowOf(screen).getResultIntent().getStringExtra("realname"));
        assertEquals("李四", stub.currentUser().get("realname").getAsString());
        assertTrue(String.valueOf(SharedPreferencesUtils.get(app, "USERINFO", "")).contains("\"realname\":\"李四\""));
    }

    @Test
    public void weixinNumberIsSavedStoredAndReturned() {
        WeixNumberActivity screen = openFromLauncher("微信号", WeixNumberActivity.class);
        assertEquals("xiaoyu_wx", screen.weixNumber.getText().toString());
        click(screen.clearEdit);
        click(screen.findViewById(R.id.submit));
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());

        screen.weixNumber.setText("new_wx");
        click(screen.findViewById(R.id.submit));
        await(screen::isFinishing);
        // Result code 2 with a "wx_number" extra, stored in the stub and in USERINFO.
        assertEquals(2, shadowOf(screen).getResultCode());
        assertEquals("new_wx", shadowOf(screen).getResultIntent().getStringExtra("wx_number"));
        assertEquals("new_wx", stub.currentUser().get("wx_number").getAsString());
        assertTrue(String.valueOf(SharedPreferencesUtils.get(app, "USERINFO", "")).contains("\"wx_number\":\"new_wx\""));
    }
}
