/*
 * Opens a product's detail screen from a keyword search and checks what its comment fragment shows
 * and which screen each link starts. Links are followed through Robolectric's shadow of the
 * activity, whose getNextStartedActivity returns the intent a click started, or null when none
 * was. The fragment's fields are read directly, and initData is fed hand-made maps to check how it
 * handles a missing shop address or a missing rate block.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.home.search.HomeSearchTest;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShopInfoTest extends ProductTestBase {
    /**
     * Casts without checking, so a view that is not a TextView throws ClassCastException instead
     * of failing an assertion.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void productPageShowsItsShopFirstRateAndShares() {
        ShopInfoActivity page = openProduct("搜索", "圆领");
        assertEquals("优衣库圆领T恤", text(page.findViewById(R.id.shopinfo_title)));
        // The after-coupon price is the price less the coupon, as the server computes it: 89.00
        // less 20 gives 69.00, with two spaces between the parts.
        assertEquals("券后¥69.00  原价¥89.00", text(page.findViewById(R.id.shopinfo_price)));
        ShopTaoBaoCommentFragment shop = (ShopTaoBaoCommentFragment) page.commentFragment;
        assertEquals("优衣库官方旗舰店", text(shop.shopName));
        // Compares the resource the background drawable was created from, so this holds only if
        // the fragment sets the icon from a resource id.
        assertEquals(R.mipmap.tianmao_icon, shadowOf(shop.form_shop_icon_img.getBackground()).getCreatedFromResId());
        assertEquals(Arrays.asList("4.9", "4.8", "4.7"), Arrays.asList(text(shop.score_1), text(shop.score_2), text(shop.score_3)));
        assertEquals("宝贝评论(2)", text(shop.totalCount));
        assertEquals("小***鱼", text(shop.userName));
        assertEquals("面料舒服，尺码标准", text(shop.pinglun_content));
        assertEquals("2019-06-12  颜色:黑色;尺码:M", text(shop.time_goodinfo));
        assertEquals(2, shop.shopcomment_layout_nine_grid.getChildCount());
        assertEquals(View.VISIBLE, shop.ll_ok_pl_detail.getVisibility());
        assertEquals(View.VISIBLE, shop.ll_ok_dp_detail.getVisibility());
        click(page.findViewById(R.id.shopinfo_share));
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals("com.by.yuquan.app.shopinfo.ShareActivity", share.getComponent().getClassName());
        // getIntExtra falls back to 0, so an absent id fails here rather than passing.
        assertEquals(3, share.getIntExtra("id", 0));
    }

    @Test
    public void goToShopOpensTheShopPage() {
        ShopInfoActivity page = openProduct("搜索", "纯棉");
        click(page.commentFragment.gotoShop);
        Intent shop = shadowOf(page).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), shop.getComponent().getClassName());
        // The server builds a shop's address from the shop's page name, so this product's shop
        // must have page shop2.
        assertEquals(stub.url("page/shop2"), shop.getStringExtra("url"));
    }

    @Test
    public void goToShopWithoutTheShopsAddressToastsAndOpensNothing() {
        ShopInfoActivity page = openProduct("搜索", "纯棉");
        // A detail map with a rate block but no shopUrl; passing it to initData replaces the shop
        // address the screen loaded.
        HashMap rate = new HashMap();
        rate.put("totalCount", 0);
        HashMap withoutShopUrl = new HashMap();
        withoutShopUrl.put("rate", rate);
        page.commentFragment.initData(withoutShopUrl);
        click(page.commentFragment.gotoShop);
        assertEquals("获取店铺地址失败", ShadowToast.getTextOfLatestToast());
        // Null means the failed click queued no intent at all.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void lookCommentOpensTheRatePageOfTheOriginId() {
        ShopInfoActivity page = openProduct("搜索", "速干");
        assertEquals("宝贝评论(1)", text(page.commentFragment.totalCount));
        assertEquals(1, page.commentFragment.shopcomment_layout_nine_grid.getChildCount());
        click(page.findViewById(R.id.lookcomment));
        Intent rates = shadowOf(page).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActiuvity.class.getName(), rates.getComponent().getClassName());
        // Built from the product's origin_id, not its own id.
        assertEquals("https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=100000000005", rates.getStringExtra("url"));
    }

    @Test
    public void shopGoodsLinkListsTheShopsProducts() {
        ShopInfoActivity page = openProduct("搜索", "纯棉");
        click(((ShopTaoBaoCommentFragment) page.commentFragment).gotoshopgoods_list);
        FragmentHostActivity goods = next(page, FragmentHostActivity.class);
        // The list loads asynchronously, so the check is polled; the server matches the shop's
        // name exactly and keeps the stored order, so only that shop's two products appear.
        await(() -> HomeSearchTest.titles(goods.findViewById(R.id.search_result_listview)).equals(Arrays.asList("纯棉短袖T恤男", "宽松印花T恤女")));
    }

    @Test
    public void withoutRatesOrScoresTheNoRowsShowAndInitDataWithoutRateStops() {
        ShopInfoActivity page = openProduct("搜索", "乐扣");
        ShopTaoBaoCommentFragment shop = (ShopTaoBaoCommentFragment) page.commentFragment;
        assertEquals("宝贝评论(0)", text(shop.totalCount));
        assertEquals(View.VISIBLE, shop.ll_no_pl_detail.getVisibility());
        assertEquals(View.GONE, shop.ll_ok_pl_detail.getVisibility());
        assertEquals(View.VISIBLE, shop.ll_no_dp_detail.getVisibility());

        // This map has no rate key, so initData stops before using it: the shop name keeps its
        // earlier value and the empty score stays empty.
        HashMap map = new HashMap();
        map.put("shopName", "别的店");
        map.put("score", new ArrayList<>(Arrays.asList("5.0", "5.0", "5.0")));
        shop.initData(map);
        assertEquals("乐扣乐扣旗舰店", text(shop.shopName));
        assertEquals("", text(shop.score_1));
        assertEquals(View.VISIBLE, shop.ll_no_pl_detail.getVisibility());
    }
}
