/*
 * Checks the profit screen against sums worked out from the stub server's my_orders. sum() groups
 * a platform's orders by calendar month, using the day offsets stored under settled or paid, so
 * the expected figures follow the current date just as the seed data does. assertPlatform waits
 * for the platform's today figure, compares seven figures and the three platform markers, and is
 * reused after each platform tap and for ProfitMainActivity1. Other tests cover the totals row,
 * the seven remind dialogs and the details page.
 */
package com.by.yuquan.app.myselft.profit.v3;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubTestBase;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.WebPage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProfitMainActivityTest extends StubTestBase {
    /**
     * Same order as the marker views in assertPlatform, so index i pairs a platform with its
     * marker.
     */
    private static final String[] PLATFORMS = {"tb", "jd", "pdd"};

    /**
     * Collects the texts in argument order, so a single list comparison shows every figure when
     * one differs.
     */
    public static List<String> texts(TextView... views) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The commissions of platform's seed orders paid or settled (date) monthsAgo. */
    private String sum(String platform, String date, int monthsAgo) {
        // Starting at scale 2 means an empty sum prints "0.00", and BigDecimal.add keeps the
        // larger scale, so adding "35.50" gives "35.50", as the screen shows.
        BigDecimal sum = new BigDecimal("0.00");
        for (JsonElement element : stub.db.getAsJsonArray("my_orders")) {
            JsonObject order = element.getAsJsonObject();
            // The date field holds days before today: on the 10th, 5 lands on the 5th of this
            // month (monthsAgo 0) and 15 lands on the 25th of last month (monthsAgo 1); orders
            // without the field are skipped.
            if (platform.equals(order.get("platform").getAsString()) && order.has(date)
                    && YearMonth.from(LocalDate.now().minusDays(order.get(date).getAsInt())).equals(YearMonth.now().minusMonths(monthsAgo))) {
                sum = sum.add(new BigDecimal(order.get("commission").getAsString()));
            }
        }
        return sum.toString();
    }

    /** Checks platform's figures (days: today's and yesterday's, summed by hand) and markers. */
    private void assertPlatform(ProfitMainActivity screen, String platform, String... days) {
        // today_payment differs between platforms, so waiting for its new value keeps a platform
        // tap's reload from being compared too early.
        await(() -> days[0].equals(screen.today_payment.getText().toString()));
        // Expected order: last month settled, this month settled, last month paid, then today's
        // payment and share and yesterday's payment and share as passed in.
        List<String> expected = new ArrayList<>(Arrays.asList(sum(platform, "settled", 1), sum(platform, "settled", 0), sum(platform, "paid", 1)));
        expected.addAll(Arrays.asList(days));
        assertEquals(expected, texts(screen.last_month_Settlement, screen.thismonth_settlement, screen.last_month_payment,
                screen.today_payment, screen.today_payment_share, screen.yesterday_payment, screen.yesterday_share));
        View[] markers = {screen.tb_checked, screen.jd_checked, screen.pdd_checked};
        for (int i = 0; i < markers.length; i++) {
            // Only the marker of the platform being shown may be visible.
            assertEquals(PLATFORMS[i].equals(platform), markers[i].getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void theFiguresAreTheSeedOrdersSums() {
        ProfitMainActivity screen = openFromLauncher("收益", ProfitMainActivity.class);
        // For the totals below: the settled sums per platform are 95.80, 41.40 and 19.70;
        // sum_price is their total 156.90, and credit3 is 156.90 less the 60.00 paid out, 96.90.
        assertPlatform(screen, "tb", "20.00", "15.20", "16.00", "9.60");
        // settled: tb 35.50+18.30+42.00, jd 25.00+16.40, pdd 11.80+7.90; paid out 60.00; unsettled the rest
        assertEquals(Arrays.asList("96.90", "156.90", "60.00", "85.30", "95.80", "41.40", "19.70", "明细"),
                texts(screen.credit3, screen.sum_price, screen.withdraw, screen.unliquidated, screen.tb_sum_price,
                        screen.jd_sum_price, screen.pdd_sum_price, screen.right_text));
        assertEquals(View.VISIBLE, screen.right_text_layout.getVisibility());
    }

    @Test
    public void eachPlatformShowsItsFigures() {
        ProfitMainActivity screen = openFromLauncher("收益", ProfitMainActivity.class);
        assertPlatform(screen, "tb", "20.00", "15.20", "16.00", "9.60");
        click(screen.findViewById(R.id.jd_layout));
        assertPlatform(screen, "jd", "8.00", "0.00", "12.60", "12.60");
        click(screen.findViewById(R.id.pdd_layout));
        assertPlatform(screen, "pdd", "3.20", "3.20", "0.00", "0.00");
    }

    @Test
    public void eachRemindExplainsItsFigure() {
        ProfitMainActivity screen = openFromLauncher("收益", ProfitMainActivity.class);
        // Waits for credit3 so the data has loaded before any remind is tapped.
        await(() -> screen.credit3.length() > 0);
        int[] reminds = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7};
        for (int i = 0; i < reminds.length; i++) {
            click(screen.findViewById(reminds[i]));
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // Remind i must show entry i of the stub's profit_reminds, so the id array keeps that
            // order; each dialog hides its cancel button.
            assertEquals(stub.db.getAsJsonArray("profit_reminds").get(i).getAsString(), ((TextView) dialog.findViewById(R.id.content)).getText().toString());
            assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
        }
    }

    @Test
    public void detailsOpensTheEarningsDetailsPage() throws Exception {
        ProfitMainActivity screen = openFromLauncher("收益", ProfitMainActivity.class);
        // right_text_layout (明细) opens AutoTitleWebViewActivity1 on page/profit_detail.
        click(screen.right_text_layout);
        AutoTitleWebViewActivity1 page = next(screen, AutoTitleWebViewActivity1.class);
        assertEquals(stub.url("page/profit_detail"), WebPage.url(page));
        assertEquals("收益明细", WebPage.title(page));
    }

    @Test
    public void theSecondEntryShowsAndSwitchesToo() {
        // assertPlatform takes a ProfitMainActivity, so ProfitMainActivity1 is a subclass with the
        // same fields.
        ProfitMainActivity1 screen = openFromLauncher("收益1", ProfitMainActivity1.class);
        assertPlatform(screen, "tb", "20.00", "15.20", "16.00", "9.60");
        click(screen.findViewById(R.id.pdd_layout));
        assertPlatform(screen, "pdd", "3.20", "3.20", "0.00", "0.00");
    }
}
