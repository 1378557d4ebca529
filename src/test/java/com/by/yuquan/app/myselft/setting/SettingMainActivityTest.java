/*
 * Tests the settings screen opened from the launcher. input() drives a row's AlertDialog through
 * its android.R.id.edit field and returns the prefilled text. editIn() opens an edit screen, saves
 * there and hands the result back by hand, because Robolectric does not pass a finished activity's
 * result to its caller. Opening the screen again checks that each change is kept. Other tests
 * cover switching the API host to a second stub server, clearing the image cache, logout, the rows
 * that open pages or screens, and the update check.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StubTestBase;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.WebPage;
import com.by.yuquan.base.SharedPreferencesUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

public class SettingMainActivityTest extends StubTestBase {
    private SettingMainActivity open() {
        return openFromLauncher("设置", SettingMainActivity.class);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Taps row, types value into its dialog and confirms; returns what the dialog showed first. */
    private static String input(View row, String value) {
        click(row);
        // The dialog the tap opened is the latest one; the rows use the support AlertDialog, hence
        // the cast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(android.R.id.edit);
        // Read before typing so the caller can check what the dialog was prefilled with.
        String before = text(edit);
        edit.setText(value);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        return before;
    }

    /** Taps row, saves value in the edit screen it opens and hands its result back. */
    private void editIn(SettingMainActivity screen, View row, Class<? extends Activity> editor, int field, String value) {
        pause();
        click(row);
        // Peeking leaves the intent queued for next(), and the same intent is needed later so
        // receiveResult can match the result to its request.
        Intent started = shadowOf(screen).peekNextStartedActivity();
        Activity edit = next(screen, editor);
        ((EditText) edit.findViewById(field)).setText(value);
        click(edit.findViewById(R.id.submit));
        await(edit::isFinishing);
        // Feeds the edit screen's result code and data into the settings screen's
        // onActivityResult.
        shadowOf(screen).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    @Test
    public void realNameAndWeixinNumberFromTheirScreensShowAndStay() {
        SettingMainActivity screen = open();
        assertEquals("张三", text(screen.realname_text));
        assertEquals("xiaoyu_wx", text(screen.wxNumber_text));
        // The weixin row is found by its layout id, and the real name row through its field.
        editIn(screen, screen.changeRealname, ChangeRealNameActivity.class, R.id.userRealName, "李四");
        editIn(screen, screen.findViewById(R.id.weixNumber_layout), WeixNumberActivity.class, R.id.weixNumber, "new_wx");
        assertEquals("李四", text(screen.realname_text));
        assertEquals("new_wx", text(screen.wxNumber_text));

        // A fresh settings screen still shows the new values, so they were kept and not only set
        // on the views.
        SettingMainActivity again = open();
        assertEquals("李四", text(again.realname_text));
        assertEquals("new_wx", text(again.wxNumber_text));
    }

    @Test
    public void nicknameAndAlipayAreSavedShownAndStay() {
        SettingMainActivity screen = open();
        assertEquals("ID：1", text(screen.userid));
        assertEquals("13800138000", text(screen.bingding_mobile_txt));
        // The nickname dialog starts with 小鱼, and a lone space is rejected as empty.
        assertEquals("小鱼", input(screen.findViewById(R.id.changeNickname), " "));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // The Alipay dialog starts with the account mobile.
        assertEquals("13800138000", input(screen.findViewById(R.id.bingding_zfb_layout), "dayu@example.com"));
        input(screen.findViewById(R.id.changeNickname), "大鱼");
        // Waits on the nickname because it is saved after the Alipay value.
        await(() -> "大鱼".equals(text(screen.nicheng_text)));
        assertEquals("dayu@example.com", text(screen.zfbNumber_text));
        assertEquals("大鱼", stub.currentUser().get("nickname").getAsString());
        assertEquals("dayu@example.com", stub.currentUser().get("alipay").getAsString());

        SettingMainActivity again = open();
        assertEquals("大鱼", text(again.nicheng_text));
        assertEquals("dayu@example.com", text(again.zfbNumber_text));
    }

    @Test
    public void theNextCallGoesToTheNewApiHost() throws Exception {
        // A second stub server; the finally block stops it even when an assertion fails.
        StubServer second = StubServer.startNew();
        try {
            SettingMainActivity screen = open();
            // The host dialog starts with the current server's base URL and is switched to the
            // second server's.
            assertEquals(stub.url(""), input(screen.setting_ip, second.url("")));
            input(screen.findViewById(R.id.changeNickname), "二号");
            // The next save lands on the second server, while the first keeps 小鱼.
            await(() -> "二号".equals(second.currentUser().get("nickname").getAsString()));
            assertEquals("小鱼", stub.currentUser().get("nickname").getAsString());
        } finally {
            second.stop();
        }
    }

    @Test
    public void clearingTheCacheShowsTheSmallerSize() throws Exception {
        File dir = new File(app.getCacheDir(), "images");
        dir.mkdirs();
        // 1536 × 1024 bytes is 1.5 × 1024 × 1024, so the size reads 1.5MB; after clearing it reads
        // 0.0KB and the images folder is gone.
        Files.write(new File(dir, "a.jpg").toPath(), new byte[1536 * 1024]);
        SettingMainActivity screen = open();
        assertEquals("1.5MB", text(screen.totalcachesize));
        click(screen.findViewById(R.id.setting_clear));
        assertEquals("0.0KB", text(screen.totalcachesize));
        assertFalse(dir.exists());
    }

    @Test
    public void logoutAsksThenForgetsTheUser() {
        SettingMainActivity screen = open();
        click(screen.findViewById(R.id.exit_login));
        // Cancel keeps the screen open; the second dialog's submit is the one that logs out.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertFalse(screen.isFinishing());
        click(screen.findViewById(R.id.exit_login));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("退出登录", text(dialog.findViewById(R.id.title)));
        click(dialog.findViewById(R.id.submit));
        assertTrue(screen.isFinishing());
        // Logout empties USERINFO and starts MainActivity with exactly CLEAR_TOP and NEW_TASK.
        assertEquals("", SharedPreferencesUtils.get(app, "USERINFO", ""));
        Intent launcher = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, launcher.getFlags());
    }

    @Test
    public void itemsOpenTheirScreensAndPages() throws Exception {
        SettingMainActivity screen = open();
        // The three arrays line up by index: row id, the page name under page/, and the expected
        // title.
        int[] rows = {R.id.bingding_wx_layout, R.id.taobaorenzheng, R.id.myLabelLayout, R.id.rl_set_password, R.id.privacy_settings_layout};
        String[] pages = {"bind_weixin", "taobao_auth", "my_label", "pay_password", "privacy_setting"};
        String[] titles = {"绑定微信", "淘宝授权", "我的标签", "交易密码", "隐私设置"};
        for (int i = 0; i < rows.length; i++) {
            pause();
            click(screen.findViewById(rows[i]));
            AutoTitleWebViewActivity1 page = next(screen, AutoTitleWebViewActivity1.class);
            assertEquals(stub.url("page/" + pages[i]), WebPage.url(page));
            assertEquals(titles[i], WebPage.title(page));
        }
        int[] accountRows = {R.id.bingding_mobile_layout, R.id.chagedPhone, R.id.chagedPWD};
        // The binding row and the change-phone row both open ChangePhoneActivity.
        Class<?>[] screens = {ChangePhoneActivity.class, ChangePhoneActivity.class, ChangePWDActivity.class};
        for (int i = 0; i < accountRows.length; i++) {
            pause();
            click(screen.findViewById(accountRows[i]));
            // asSubclass turns the Class<?> entry into the Activity subclass that next() expects.
            next(screen, screens[i].asSubclass(Activity.class));
        }
        pause();
        click(screen.findViewById(R.id.messageremind_layout));
        // The notifications row opens the system's app notification settings for this package.
        Intent notifications = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        assertEquals(app.getPackageName(), notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void checkUpdateOffersTheNewVersion() {
        SettingMainActivity screen = open();
        // The app reports 1.0.0, and the stub offers 1.0.1, which the dialog title names.
        assertEquals("1.0.0", text(screen.versionName));
        click(screen.findViewById(R.id.checkappupdate));
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("发现新版本 1.0.1", text(ShadowDialog.getLatestDialog().findViewById(R.id.title)));
    }
}
