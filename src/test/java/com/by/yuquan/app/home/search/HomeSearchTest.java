/*
 * Drives the search screens from the launcher against the stub server and compares the titles in
 * the result list with the seed's products by id. Each search types a keyword, taps
 * search_quxiao_btn and waits until the list matches, since answers come in on other threads. The
 * sort test also reads which sort label is red and which arrow image each sort shows. The share
 * helper opens the first result and reads which share screen its product page would start.
 */
package com.by.yuquan.app.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubTestBase;
import com.by.yuquan.app.base.FragmentHostActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeSearchTest extends StubTestBase {
    private FragmentHostActivity host;

    /** The row of the product at position, as the list shows it. */
    public static View item(RecyclerView list, int position) {
        // Builds and binds a fresh holder of view type 0 instead of reading laid-out children, so
        // rows outside the visible area can be read too.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // A list that is not there yet gives an empty list, so await simply tries again.
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(item(list, i), R.id.goods_item_title));
        }
        return titles;
    }

    /** The seed's titles of the products with these ids (the seed lists them in id order). */
    private List<String> seed(int... ids) {
        List<String> titles = new ArrayList<>();
        for (int id : ids) {
            // Ids start at 1, so product id 9 is element 8 of the seed's "products" array.
            titles.add(stub.db.getAsJsonArray("products").get(id - 1).getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(String entry) {
        host = openFromLauncher(entry, FragmentHostActivity.class);
        return (T) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private <T extends HomeSearchFragment> T search(String entry, String keyword) {
        T search = open(entry);
        search.search_edit.setText(keyword);
        // search_quxiao_btn is the button that runs the search.
        click(search.search_quxiao_btn);
        return search;
    }

    /** The share screen of the product page the first product opens. */
    private String share(RecyclerView list) {
        click(item(list, 0));
        // The product page is not started, only its intent read; its "share" extra names the share
        // screen's class.
        return shadowOf(host).getNextStartedActivity().getStringExtra("share");
    }

    @Test
    public void aKeywordListsTheMatchingProducts() {
        HomeSearchFragment search = search("搜索", "");
        // An empty keyword only shows a toast, and the same fragment is then searched again.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search.search_edit.setText("保温杯");
        click(search.search_quxiao_btn);
        RecyclerView list = search.search_result_listview;
        await(() -> titles(list).equals(seed(9, 10)));
        View first = item(list, 0);
        assertEquals("券后¥99.00", text(first, R.id.goods_item_price));
        assertEquals("券¥30", text(first, R.id.goods_item_coupon));
        assertEquals("佣金¥9.90  销量4300", text(first, R.id.goods_item_info));
        assertEquals(View.GONE, search.nomessage_layout.getVisibility());
        click(search.search_result_chenged_layout);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        click(search.search_result_chenged_layout);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
    }

    private static int arrow(ImageView arrow) {
        // The drawable's resource id, which tells the orange arrow images from the others.
        return shadowOf(arrow.getBackground()).getCreatedFromResId();
    }

    /** Per sort: "v" red with the down arrow orange, "^" red with the up arrow orange, "-" all gray. */
    private static String marks(HomeSearchFragment s) {
        TextView[] texts = {s.search_result_zh_text, s.search_result_yjbl_txt, s.search_result_qhj_txt, s.search_result_xl_txt};
        // The overall sort has no up arrow, so only its label and down arrow are checked.
        ImageView[] ups = {null, s.yongjin_1, s.youhuiquan_1, s.xiaoliang_1};
        ImageView[] downs = {s.search_result_zh_img, s.yongjin_2, s.youhuiquan_2, s.xiaoliang_2};
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            // 0xFFD92121 is the exact text colour taken here as red.
            boolean red = texts[i].getCurrentTextColor() == 0xFFD92121;
            boolean up = ups[i] != null && arrow(ups[i]) == R.mipmap.searchresultctrl_uporange;
            boolean down = arrow(downs[i]) == R.mipmap.searchresultctrl_downorange;
            // Any mix outside the three patterns becomes "?", so a wrong combination fails the
            // comparison.
            marks.append(!red && !up && !down ? "-" : red && down && !up ? "v" : red && up && !down ? "^" : "?");
        }
        return marks.toString();
    }

    /** A sort starts highest first (the price lowest first), a second tap turns it, another sort starts afresh. */
    @Test
    public void eachSortOrdersTheProductsBothWaysAndIsMarked() {
        HomeSearchFragment s = search("搜索", "T恤");
        RecyclerView list = s.search_result_listview;
        await(() -> titles(list).equals(seed(1, 2, 3, 4, 5, 6, 7, 8)));
        assertEquals("v---", marks(s));
        // Each row holds the sort tapped, the marks expected right after the tap and before any
        // answer, and the order expected once the answer arrives.
        Object[][] taps = {
                {s.search_result_yjbl_layout, "-v--", new int[]{4, 2, 6, 1, 3, 5, 8, 7}},
                {s.search_result_yjbl_layout, "-^--", new int[]{7, 8, 5, 3, 1, 6, 2, 4}},
                {s.search_result_qhj_layout, "--^-", new int[]{8, 7, 1, 5, 3, 2, 6, 4}},
                {s.search_result_qhj_layout, "--v-", new int[]{4, 6, 2, 3, 5, 1, 7, 8}},
                {s.search_result_xl_layout, "---v", new int[]{7, 3, 8, 5, 1, 4, 6, 2}},
                {s.search_result_xl_layout, "---^", new int[]{2, 6, 4, 1, 5, 8, 3, 7}},
                {s.search_result_yjbl_layout, "-v--", new int[]{4, 2, 6, 1, 3, 5, 8, 7}},
                {s.search_result_zh_layout, "v---", new int[]{1, 2, 3, 4, 5, 6, 7, 8}}};
        for (Object[] tap : taps) {
            click((View) tap[0]);
            assertEquals(tap[1], marks(s));
            // The list is awaited because it changes only when the server answers.
            await(() -> titles(list).equals(seed((int[]) tap[2])));
        }
        // a second tap before the first one's answer: the list ends in the order the arrows show
        click(s.search_result_qhj_layout);
        click(s.search_result_qhj_layout);
        assertEquals("--v-", marks(s));
        // settle rather than await, so that an earlier answer cannot overwrite the later one after
        // this point.
        settle();
        assertEquals(seed(4, 6, 2, 3, 5, 1, 7, 8), titles(list));
    }

    @Test
    public void aKeywordWithoutMatchShowsTheEmptyView() {
        HomeSearchFragment search = search("搜索", "手机壳");
        await(() -> search.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals(0, search.search_result_listview.getAdapter().getItemCount());
    }

    @Test
    public void tmallSearchListsTmallProductsOnly() {
        HomeTianmaoSearchFragment search = search("天猫搜索", "T恤");
        // Only products 3 and 4 match on Tmall, out of the eight "T恤" products.
        await(() -> titles(search.search_result_listview).equals(seed(3, 4)));
        assertEquals("com.by.yuquan.app.shopinfo.ShareActivity_2", share(search.search_result_listview));
    }

    @Test
    public void tabSearchShowsEachPlatformOnItsTab() {
        HomeTabLayoutSearchFragment tabs = open("分类搜索");
        tabs.search_edit.setText("T恤");
        click(tabs.search_quxiao_btn);
        // Row i holds the two products of tab i's platform; the coupon page lists only the first
        // of them.
        int[][] platform = {{1, 2}, {3, 4}, {5, 6}, {7, 8}};
        for (int i = 0; i < 4; i++) {
            int[] expected = platform[i];
            HomeSearchFragment page = tabs.pages.get(i);
            HomeSearchFragment coupon = tabs.tkqPages.get(i);
            click(tabs.tablayout.getTitleView(i));
            await(() -> titles(page.search_result_listview).equals(seed(expected)));
            // the coupon-only page is made when its tab is tapped
            assertEquals(i == 0, coupon.isAdded());
            click(tabs.tkq_tablayout.getTitleView(i));
            await(() -> titles(coupon.search_result_listview).equals(seed(expected[0])));
        }
        // The last tab's product page names a different share screen from the Tmall search's.
        assertEquals("com.by.yuquan.app.shopinfo.ShareActivityV3_2", share(tabs.pages.get(3).search_result_listview));
    }
}
