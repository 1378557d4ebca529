/*
 * Tests the v2 fans list, which has a direct-fans tab and a team tab, fed by the stub's users. It
 * also tests the fan detail activity, the inviter link and the search activity with its sorting.
 * Helpers take each tab's RecyclerView from the ViewPagerAdapter. They read rows by binding a
 * fresh view holder, so the checks do not depend on which rows are laid out. Events, registered on
 * the default EventBus, records the what of every posted Message for the first test.
 */
package com.by.yuquan.app.myselft.fans.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubTestBase;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyFansTest extends StubTestBase {
    private FragmentHostActivity host;
    private MyFansListFragment fans;

    /** Keeps the what of each Message posted. */
    public static class Events {
        /**
         * Codes in posting order. The instance is registered only inside the first test's try and
         * unregistered in finally, so it collects nothing from other tests.
         */
        final List<Integer> whats = new ArrayList<>();

        @Subscribe
        public void on(Message msg) {
            whats.add(msg.what);
        }
    }

    private void openMyFans() {
        host = openFromLauncher("我的粉丝", FragmentHostActivity.class);
        fans = (MyFansListFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("我的粉丝", ((TextView) host.findViewById(R.id.titleBar_title)).getText().toString());
    }

    private RecyclerView tab(int position) {
        // The page fragment's view may be null before the pager creates it, which is why openFan
        // checks tab(0) for null before using it.
        return (RecyclerView) ((ViewPagerAdapter) fans.vpViewPager.getAdapter()).getItem(position).getView();
    }

    private String title(int tab) {
        return fans.stlTabLayout.getTitleView(tab).getText().toString();
    }

    /** The row at position as the list shows it (its nickname view). */
    private static TextView row(RecyclerView list, int position) {
        // Creating a type-0 holder and binding it to the position yields the text the adapter
        // writes for that row, whether or not the row is scrolled into view.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.fans_item_name);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(row(list, i).getText().toString());
        }
        return names;
    }

    /** Opens the detail of the direct fan at position. */
    private MyFanDetailActivity openFan(int position) {
        openMyFans();
        await(() -> tab(0) != null && tab(0).getAdapter().getItemCount() > position);
        // The nickname view's grandparent is taken as the row view that receives the click and
        // opens the detail.
        click((ViewGroup) row(tab(0), position).getParent().getParent());
        MyFanDetailActivity detail = next(host, MyFanDetailActivity.class);
        await(() -> detail.tvUserName.getText().length() > 0);
        return detail;
    }

    @Test
    public void myFansShowsTheCountsAndBothTabs() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            openMyFans();
            // The tab titles carry the counts: 4 direct fans and 12 team fans. The team tab's
            // first page holds 10 rows.
            await(() -> "团队粉丝（12）".equals(title(1)) && "专属粉丝（4）".equals(title(0)));
            assertEquals("4", fans.tvMyFansNum.getText().toString());
            assertEquals(Arrays.asList("阿明", "小红", "大刘", "阿珍"), names(tab(0)));
            assertEquals(10, tab(1).getAdapter().getItemCount());
            // one more in the team: the next team page's count (85) changes the team title only
            stub.db.getAsJsonArray("users").add(new JsonParser().parse(
                    "{id: 14, nickname: '小冯', mobile: '15212340014', avatar: '', referrer: 13, created_at: 1567296000}"));
            // Scrolling to row 9, the last of the first page, loads the next page. Rows 11 and 12
            // plus the added 小冯 make 13, and only the team title changes.
            tab(1).scrollToPosition(9);
            await(() -> tab(1).getAdapter().getItemCount() == 13);
            assertEquals("小冯", names(tab(1)).get(12));
            assertEquals("团队粉丝（13）", title(1));
            assertEquals("专属粉丝（4）", title(0));
            settle();
            // Over the whole flow exactly one Message with what 70 must be posted, and isFansFirst
            // must be false once loading is done.
            assertEquals(1, events.whats.stream().filter(what -> what == 70).count());
            assertFalse(fans.isFansFirst);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void fanDetailShowsTheFanAndCopiesItsValues() {
        long lastMonth = ZonedDateTime.now().minusMonths(1).toEpochSecond();
        // One order for uid 2 dated a month ago with commission 5 makes last month's estimate
        // 5.00. The cumulative total of 41.50 is expected with that order included.
        stub.db.getAsJsonArray("orders").add(new JsonParser().parse("{uid: 2, commission: 5, created_at: " + lastMonth + "}"));
        MyFanDetailActivity detail = openFan(0);
        assertEquals("阿明", detail.tvUserName.getText().toString());
        assertEquals("(UID:2)", detail.tvUserId.getText().toString());
        // The time is formatted with the JVM's default zone, so the expectation follows the
        // machine's zone as the page does.
        assertEquals("注册时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1548979200000L)),
                detail.tvRegisterTime.getText().toString());
        assertEquals("5.00", detail.tvLastMonthEstimateProfit.getText().toString());
        assertEquals("41.50", detail.tvCumulativeEstimateProfit.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        int[] buttons = {R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum};
        String[] values = {"YQ0002", "aming_wx", "13712340002"};
        // Each button must toast 复制成功 and put its own value on the clipboard: invite id, WeChat
        // id, then phone.
        for (int i = 0; i < buttons.length; i++) {
            pause();
            click(detail.findViewById(buttons[i]));
            assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
            assertEquals(values[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
        click(detail.findViewById(R.id.iv_close));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void copyingAPlaceholderToastsUnfilled() {
        MyFanDetailActivity detail = openFan(1);
        // The fan at position 1 has no WeChat id, so the placeholder 未填写 is shown. Copying it only
        // toasts 未填写 and leaves the clipboard without a clip.
        assertEquals("未填写", detail.tvWxNumValue.getText().toString());
        click(detail.findViewById(R.id.tv_copyWxNum));
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        assertFalse(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }

    @Test
    public void lookInviterOpensTheInvitersDetail() {
        openMyFans();
        // Waiting for the fan count ensures the user data is loaded before the inviter link is
        // tapped. The current user's inviter is uid 100, 老王.
        await(() -> "4".equals(fans.tvMyFansNum.getText().toString()));
        click(fans.tvLookInviter);
        MyFanDetailActivity detail = next(host, MyFanDetailActivity.class);
        await(() -> "老王".equals(detail.tvUserName.getText().toString()));
        assertEquals("(UID:100)", detail.tvUserId.getText().toString());
    }

    @Test
    public void lookInviterWithoutOneToasts() {
        // Referrer 0 counts as no inviter: the tap toasts 无邀请人 and starts no activity.
        stub.currentUser().addProperty("referrer", 0);
        openMyFans();
        await(() -> "4".equals(fans.tvMyFansNum.getText().toString()));
        click(fans.tvLookInviter);
        assertEquals("无邀请人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void searchFindsByPhoneAndSorts() {
        openMyFans();
        click(fans.searchEdit);
        SearchFansActivity search = next(host, SearchFansActivity.class);
        RecyclerView list = search.findViewById(R.id.fans_list);
        // An empty search toasts 请输入手机号, and the list stays empty even after settle.
        click(search.findViewById(R.id.search_btn));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(0, list.getAdapter().getItemCount());

        ((TextView) search.findViewById(R.id.search_edit)).setText("1501234");
        // The phone fragment 1501234 matches three fans, first listed as 小李, 小张, 小陈. Each tap on
        // the 总赚 header switches the order; the two orders are reverses of each other.
        click(search.findViewById(R.id.search_btn));
        await(() -> names(list).equals(Arrays.asList("小李", "小张", "小陈")));
        click(search.findViewById(R.id.search_result_zongzhuan_layout));
        await(() -> names(list).equals(Arrays.asList("小李", "小陈", "小张")));
        click(search.findViewById(R.id.search_result_zongzhuan_layout));
        await(() -> names(list).equals(Arrays.asList("小张", "小陈", "小李")));

        click(search.findViewById(R.id.search_result_zh_layout));
        // The composite-sort header opens a popup, and its third entry orders the list 小陈, 小李, 小张.
        ViewGroup popup = (ViewGroup) shadowOf((Application) app).getLatestPopupWindow().getContentView();
        click(popup.getChildAt(2));
        await(() -> names(list).equals(Arrays.asList("小陈", "小李", "小张")));
    }
}
