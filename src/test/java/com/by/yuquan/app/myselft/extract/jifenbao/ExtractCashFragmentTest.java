/*
 * Tests the withdrawal page reached from the profit screen's withdraw button, backed by the stub's
 * sums, withdraw_rules and withdrawals list. Opening shows a balance of 96.90, 76.90 withdrawable
 * and 20.00 in progress. A withdrawal moves its amount from withdrawable to in progress, while the
 * balance stays. The tests cover the shown values, a withdrawal and its record, refused amounts
 * against withdraw-all, and switching the payout type.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import static com.by.yuquan.app.myselft.profit.v3.ProfitMainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubTestBase;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.WebPage;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExtractCashFragmentTest extends StubTestBase {
    /** 收益, then 提现; waits for the sums. */
    private ExtractCashFragment open() {
        pause();
        ProfitMainActivity profit = openFromLauncher("收益", ProfitMainActivity.class);
        click(profit.findViewById(R.id.tixianBtn));
        FragmentHostActivity host = next(profit, FragmentHostActivity.class);
        ExtractCashFragment cash = (ExtractCashFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> cash.ketixian.length() > 0);
        return cash;
    }

    private static void tap(ExtractCashFragment cash, int id) {
        // Pauses and then clicks the view with this id inside the fragment's own view, like the
        // other taps here.
        pause();
        click(cash.getView().findViewById(id));
    }

    @Test
    public void showsTheSumsTheAccountAndTheRules() {
        ExtractCashFragment cash = open();
        // balance: settled 156.90 less 60.00 paid out; withdrawable: that less 20.00 in progress
        JsonObject rules = stub.db.getAsJsonObject("withdraw_rules");
        // The expected list follows the views in order: title, record link, balance, withdrawable,
        // in progress, Alipay account, then both rule texts as the stub holds them.
        assertEquals(Arrays.asList("提现", "提现记录", "96.90", "76.90", "20.00", "13800138000",
                rules.get("tixian_guize").getAsString(), rules.get("tishi_guize").getAsString()),
                texts((TextView) cash.getView().findViewById(R.id.titleBar_title), cash.right_text, cash.jifenbaoNum, cash.ketixian,
                        cash.tixianzhong, cash.zhanghao, cash.tixian_guize, cash.tishi_guize));
        assertEquals(View.VISIBLE, cash.right_text_layout.getVisibility());
    }

    @Test
    public void aWithdrawalLowersTheWithdrawableSumAndIsListed() throws Exception {
        ExtractCashFragment cash = open();
        cash.tixian_edt.setText("10.5");
        tap(cash, R.id.submit);
        // Submitting 10.5 gives withdrawable 76.90 − 10.50 = 66.40 and in progress 20.00 + 10.50 =
        // 30.50. The balance stays 96.90 and the input is cleared.
        await(() -> "66.40".equals(cash.ketixian.getText().toString()));
        assertEquals(Arrays.asList("96.90", "30.50", ""), texts(cash.jifenbaoNum, cash.tixianzhong, cash.tixian_edt));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        // Opening the page again loads the sums anew, so 66.40 and 30.50 must come from the stub
        // server and not only from the page's local update.
        ExtractCashFragment again = open();
        assertEquals(Arrays.asList("66.40", "30.50"), texts(again.ketixian, again.tixianzhong));
        tap(again, R.id.right_text_layout);
        AutoTitleWebViewActivity1 page = next(again.getActivity(), AutoTitleWebViewActivity1.class);
        assertEquals("提现记录", WebPage.title(page));
        // The record page's URL is fetched directly, and its body must list the new withdrawal as
        // 10.50元 in progress on the Alipay account.
        try (InputStream in = new URL(WebPage.url(page)).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("支付宝 13800138000 10.50元 提现中"));
        }
    }

    @Test
    public void wrongAmountsAreRefusedAndTheWholeSumIsNot() {
        ExtractCashFragment cash = open();
        // Three refused inputs: empty, zero, and 76.91, which is one cent above the 76.90
        // withdrawable.
        String[][] wrong = {{"", "请输入提现金额"}, {"0", "提现金额必须大于0"}, {"76.91", "可提现金额不足"}};
        for (String[] amount : wrong) {
            cash.tixian_edt.setText(amount[0]);
            tap(cash, R.id.submit);
            assertEquals(amount[1], ShadowToast.getTextOfLatestToast());
        }
        settle();
        // After settle, withdrawals still holds two entries, so none of the refused amounts
        // reached the stub.
        assertEquals(2, stub.db.getAsJsonArray("withdrawals").size());
        assertEquals("76.90", cash.ketixian.getText().toString());
        // Withdraw-all fills in exactly 76.90. Submitting it succeeds and drops withdrawable to
        // 0.00, so the full sum passes where one cent more is refused.
        tap(cash, R.id.tiquAll_layout);
        assertEquals("76.90", cash.tixian_edt.getText().toString());
        tap(cash, R.id.submit);
        await(() -> "0.00".equals(cash.ketixian.getText().toString()));
    }

    @Test
    public void thePayoutTypeSwitchesAndTheAccountRowOpensTheSettings() {
        ExtractCashFragment cash = open();
        // One tap switches to WeChat: name, account xiaoyu_wx, weixin_logo, and the button then
        // offers 切换到支付宝. A second tap restores Alipay and its account.
        tap(cash, R.id.changedZhiFuType);
        assertEquals(Arrays.asList("微信", "xiaoyu_wx", "切换到支付宝"), texts(cash.zhifuName, cash.zhanghao, cash.changedZhiFuType));
        assertEquals(R.mipmap.weixin_logo, shadowOf(cash.zhifubao_logo.getDrawable()).getCreatedFromResId());
        tap(cash, R.id.changedZhiFuType);
        assertEquals(Arrays.asList("支付宝", "13800138000"), texts(cash.zhifuName, cash.zhanghao));
        tap(cash, R.id.zhifu_layout);
        // next checks that the account row started SettingMainActivity.
        next(cash.getActivity(), SettingMainActivity.class);
    }
}
