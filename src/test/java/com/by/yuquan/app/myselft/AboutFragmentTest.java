/*
 * Drives the About page, opened from the launcher inside a fragment host, against the stub
 * server's app_version record. The page shows version 1.0.0. Each test sets the server version
 * code before opening: 100 is treated as the same version, 101 as newer and 99 as older. Through
 * that record the tests check the version dialog, the three agreement links, the download and
 * install of a newer package, and the silent or toasting no-update paths.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubTestBase;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.webview.WebPage;
import com.by.yuquan.base.AppUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AboutFragmentTest extends StubTestBase {
    private FragmentHostActivity host;
    private View page;

    /**
     * The version code is written into the stub db before the page opens, because the update check
     * the page starts on creation reads it; the page view is then taken from fragment_container.
     */
    private void open(int serverVersionCode) {
        stub.db.getAsJsonObject("app_version").addProperty("version_code", serverVersionCode);
        host = openFromLauncher("关于我们", FragmentHostActivity.class);
        page = host.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void versionRowShowsBothVersions() {
        open(100);
        assertEquals("1.0.0", text(page, R.id.version));
        click(page.findViewById(R.id.rl_version));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog text joins the app's own version with AppUtils.getAppVersion as the interface
        // version. Cancel and title are hidden, so it shows only content and one button.
        assertEquals("App版本：1.0.0\n接口版本：" + AppUtils.getAppVersion(), text(dialog, R.id.content));
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.title).getVisibility());
    }

    @Test
    public void eachLinkOpensItsAgreement() throws Exception {
        open(100);
        int[] links = {R.id.yinsizhengce, R.id.userxieyi, R.id.jiaoyixieyi};
        String[] titles = {"隐私政策", "用户协议", "交易协议"};
        // Link i must open page/agreement(i+1) titled titles[i]; for example userxieyi at i = 1
        // expects agreement2 and 用户协议. pause() runs before each click, as it does before other
        // clicks in these tests.
        for (int i = 0; i < 3; i++) {
            pause();
            click(page.findViewById(links[i]));
            AboutAgreementActivity agreement = next(host, AboutAgreementActivity.class);
            assertEquals(stub.url("page/agreement" + (i + 1)), WebPage.url(agreement));
            assertEquals(titles[i], WebPage.title(agreement));
        }
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        open(101);
        // Server code 101 against the installed 100 makes the row read 发现新版本, and the dialog title
        // is expected to read 1.0.1.
        await(() -> "发现新版本".equals(text(page, R.id.isupdate_app_txt)));
        click(page.findViewById(R.id.updateApp));
        await(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("发现新版本 1.0.1", text(dialog, R.id.title));
        click(dialog.findViewById(R.id.submit));
        // The install intent is ACTION_VIEW with the package-archive type, pointing through the
        // app's file provider at cache/update.apk. Comparing its bytes with the stub's apk proves
        // the whole download was written to the cache.
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent install = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.by.yuquan.app.fileprovider/cache/update.apk", install.getData().toString());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/files/yuquan.apk")),
                Files.readAllBytes(new File(app.getCacheDir(), "update.apk").toPath()));
    }

    @Test
    public void sameVersionLeavesTheButtonIdle() {
        open(100);
        await(() -> "暂无更新".equals(text(page, R.id.isupdate_app_txt)));
        click(page.findViewById(R.id.updateApp));
        // With equal codes, a tap on the update row must raise neither a dialog nor a toast, even
        // after settle lets pending work finish.
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void olderVersionIsNoUpdate() {
        open(99);
        List<Integer> messages = new ArrayList<>();
        // The handler records each message's what on the main looper. updateApp is called directly
        // with true, and the first code is expected to be 201, with a 暂无更新 toast and no dialog. A
        // tap on the button at equal version stays silent instead.
        Handler handler = new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what));
        UpdateAppUtil.getInstance(host).updateApp(true, handler);
        await(() -> !messages.isEmpty());
        assertEquals(201, (int) messages.get(0));
        assertEquals("暂无更新", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
