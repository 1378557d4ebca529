/*
 * Opens the 加权分红 screen from its launcher entry, checks that its title-bar right text reads 规则 and
 * is shown, and checks that tapping it starts JiaquanGuizeActivity on the rules web page under its
 * title.
 */
package com.by.yuquan.app.myselft.jiaquan;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubTestBase;
import com.by.yuquan.app.webview.WebPage;

import org.junit.Test;

public class JiaquanFenhongActivityTest extends StubTestBase {
    @Test
    public void rulesButtonOpensTheRulesPage() throws Exception {
        JiaquanFenhongActivity screen = openFromLauncher("加权分红", JiaquanFenhongActivity.class);
        assertEquals("规则", screen.right_text.getText().toString());
        assertEquals(View.VISIBLE, screen.right_text_layout.getVisibility());
        click(screen.findViewById(R.id.right_text_layout));
        JiaquanGuizeActivity rules = next(screen, JiaquanGuizeActivity.class);
        // The expected URL is built with stub.url, so it follows whatever base the stub server
        // runs on, and WebPage reads back what the started screen was given.
        assertEquals(stub.url("page/jiaquan_rule"), WebPage.url(rules));
        assertEquals("加权分红规则", WebPage.title(rules));
    }
}
