/*
 * Checks the customer-service page against the stub's service record. Opening waits until the
 * WeChat id is shown. Then the opening-hours line, copying the id, the failed WeChat launch, and
 * the close icon hiding the panel are each checked.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubTestBase;
import com.by.yuquan.app.base.FragmentHostActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CustomerServiceFragmentTest extends StubTestBase {
    private View open() {
        FragmentHostActivity host = openFromLauncher("联系客服", FragmentHostActivity.class);
        View page = host.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // Waiting for the id from the stub means later clicks act on loaded data, not on the
        // layout's placeholder text.
        await(() -> "yuquan_kefu".equals(((TextView) page.findViewById(R.id.service_weixin)).getText().toString()));
        return page;
    }

    @Test
    public void showsHoursAndCopiesTheWeChatId() {
        stub.db.getAsJsonObject("service").addProperty("opentime", "10:00-22:00");
        // With checkActivities(true), Robolectric throws when no activity resolves an intent, so
        // the page's attempt to open WeChat fails and it must toast 打开微信失败 after copying.
        shadowOf((Application) app).checkActivities(true); // WeChat is not installed
        View page = open();
        assertEquals("服务时间：周一至周五 10:00-22:00", ((TextView) page.findViewById(R.id.service_time)).getText().toString());
        click(page.findViewById(R.id.fuzhi));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("yuquan_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("打开微信失败", ShadowToast.getTextOfLatestToast());
        // Copying leaves the rl_partA panel visible; only the close icon hides it.
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_partA).getVisibility());
    }

    @Test
    public void closeIconHidesThePanel() {
        View page = open();
        click(page.findViewById(R.id.iv_closeWin));
        assertEquals(View.GONE, page.findViewById(R.id.rl_partA).getVisibility());
    }
}
