/*
 * Types the keyword into the launcher entry's search field, taps search_quxiao_btn, waits for
 * results, taps the first row through HomeSearchTest.item and returns the ShopInfoActivity it
 * started.
 */
package com.by.yuquan.app.shopinfo;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubTestBase;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.home.search.HomeSearchTest;

/** Reaches a product page as a user does: a search under a launcher entry, then the first product found. */
public abstract class ProductTestBase extends StubTestBase {
    protected ShopInfoActivity openProduct(String entry, String keyword) {
        FragmentHostActivity host = openFromLauncher(entry, FragmentHostActivity.class);
        ((EditText) host.findViewById(R.id.search_edit)).setText(keyword);
        click(host.findViewById(R.id.search_quxiao_btn));
        RecyclerView list = host.findViewById(R.id.search_result_listview);
        await(() -> list.getAdapter().getItemCount() > 0);
        click(HomeSearchTest.item(list, 0));
        ShopInfoActivity page = next(host, ShopInfoActivity.class);
        // A set commentFragment marks the page as loaded, and subclasses rely on that before
        // tapping its controls.
        await(() -> page.commentFragment != null);
        return page;
    }
}
