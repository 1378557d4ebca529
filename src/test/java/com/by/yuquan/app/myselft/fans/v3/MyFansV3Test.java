/*
 * Tests the v3 fans list with its all, direct and indirect filters, the count fields, phone search
 * and the referrer link. Expected name sets are computed from the stub's users by seedTeam instead
 * of being written out. listed renders every adapter position into a set, so order does not
 * matter. Because the sets hide duplicates, one check also compares the item count.
 */
package com.by.yuquan.app.myselft.fans.v3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubTestBase;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.fans.v2.MyFanDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyFansV3Test extends StubTestBase {
    private FragmentHostActivity host;
    private MyFansListFragment_v3 fans;

    /**
     * Besides the title and the back label, opening waits for the first page of 10 fans.
     */
    private void open() {
        host = openFromLauncher("我的粉丝v3", FragmentHostActivity.class);
        fans = (MyFansListFragment_v3) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("我的粉丝", fans.titleBar_title.getText().toString());
        assertEquals("返回", ((TextView) ((ViewGroup) host.findViewById(R.id.titleBar_back)).getChildAt(1)).getText().toString());
        await(() -> fans.fans_listview.getAdapter().getItemCount() == 10);
    }

    /** The nicknames of the seed's users below user 1: the direct fans at 0, the rest at 1. */
    private List<Set<String>> seedTeam() {
        // Builds the closure of users below id 1. Each pass adds every user whose referrer is
        // already in team, and passes repeat until one adds nobody, so a user listed before its
        // referrer joins on a later pass. team.add returning false keeps each user counted once. A
        // referrer of "1" marks a direct fan; any deeper referrer, for example 13 when 13's
        // referrer is 1, marks an indirect one. Referrers are compared as strings from
        // getAsString.
        List<Set<String>> kinds = List.of(new HashSet<>(), new HashSet<>());
        Set<String> team = new HashSet<>(Set.of("1"));
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonElement element : stub.db.getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                String referrer = user.get("referrer").getAsString();
                if (team.contains(referrer) && team.add(user.get("id").getAsString())) {
                    grew = true;
                    kinds.get("1".equals(referrer) ? 0 : 1).add(user.get("nickname").getAsString());
                }
            }
        }
        return kinds;
    }

    /** The names the list shows. */
    private Set<String> listed() {
        RecyclerView list = fans.fans_listview;
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.fans_item_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void countsAndEachKindMatchTheTeam() {
        Set<String> direct = seedTeam().get(0);
        Set<String> indirect = seedTeam().get(1);
        Set<String> all = new HashSet<>(direct);
        all.addAll(indirect);
        // The seed is checked to give 12 fans, 4 direct and 8 indirect, before the page is
        // compared with it.
        assertEquals(List.of(12, 4, 8), List.of(all.size(), direct.size(), indirect.size()));

        open();
        assertEquals(String.valueOf(all.size()), fans.myfans_all.getText().toString());
        assertEquals(String.valueOf(direct.size()), fans.myfans_zhitui.getText().toString());
        assertEquals(String.valueOf(indirect.size()), fans.myfans_jiantui.getText().toString());
        fans.fans_listview.scrollToPosition(9);
        // Scrolling to row 9 loads the rest, so all 12 computed names must appear.
        await(() -> listed().equals(all));
        click(host.findViewById(R.id.zhishu_fans_layout));
        await(() -> listed().equals(direct));
        // a second tap before the first one's answer: the last kind only, each fan once
        click(host.findViewById(R.id.all_fan));
        click(host.findViewById(R.id.jiantui_fans_layout));
        await(() -> listed().equals(indirect));
        settle();
        // The set equality above would hide a repeated fan, so the item count must also equal the
        // number of indirect fans once settle has let the late all-fans answer arrive.
        assertEquals(indirect.size(), fans.fans_listview.getAdapter().getItemCount());
        click(host.findViewById(R.id.all_fan));
        // Going back to all starts from the first page of 10 again.
        await(() -> fans.fans_listview.getAdapter().getItemCount() == 10);
    }

    @Test
    public void searchByPhoneFindsTheFanOrShowsTheEmptyView() {
        open();
        click(host.findViewById(R.id.seach_fans_btn));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A full phone number finds just 阿明. An unknown number shows the empty view with 没有找到该粉丝
        // and hides the list.
        fans.search_value_edt.setText("13712340002");
        click(host.findViewById(R.id.seach_fans_btn));
        await(() -> listed().equals(Set.of("阿明")));
        fans.search_value_edt.setText("19900000000");
        click(host.findViewById(R.id.seach_fans_btn));
        await(() -> fans.nodataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fans.fans_listview.getVisibility());
        assertEquals("没有找到该粉丝", fans.tvNodataTxt.getText().toString());
    }

    @Test
    public void myReferrerOpensItsDetailOrToastsWhenNone() {
        open();
        click(host.findViewById(R.id.look_myreferrer_layout));
        MyFanDetailActivity detail = next(host, MyFanDetailActivity.class);
        // The detail is started with the referrer's uid 100 as the uid extra.
        assertEquals(100, detail.getIntent().getIntExtra("uid", 0));
        await(() -> "老王".equals(((TextView) detail.findViewById(R.id.tv_userName)).getText().toString()));

        stub.currentUser().addProperty("referrer", 0);
        // The stub's referrer is set to 0 before the all-fans tap, and the test relies on the
        // page's state after that tap and settle: the referrer row must then only toast 无邀请人 and
        // start nothing.
        click(host.findViewById(R.id.all_fan));
        settle();
        pause();
        click(host.findViewById(R.id.look_myreferrer_layout));
        assertEquals("无邀请人", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }
}
