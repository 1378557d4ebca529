/*
 * Drives the collection screen, a MyCollectionMainFragment hosted in FragmentHostActivity, whose
 * view pager holds two CollectionListFragment pages: favourites at position 0 and footprints at
 * position 1. The helpers read each page through its adapter, so rows can be checked without any
 * layout pass. Every test calls open() first, which sets main and waits for both lists to fill
 * from the stub server. The tests then toggle edit mode with the right-hand title button, check
 * rows, read the 件 counter, and delete. Reopening the screen reloads from the stub, which shows
 * whether a change was stored.
 */
package com.by.yuquan.app.myselft.mycollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubTestBase;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.FragmentHostActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyCollectionTest extends StubTestBase {
    /**
     * Titles in the order each page lists them; 纯棉短袖T恤 and 无线蓝牙耳机 are on both pages, which the
     * footprint delete test uses to show that a delete touches only its own page.
     */
    private static final List<String> FAVOURITES = Arrays.asList("纯棉短袖T恤", "保温不锈钢水杯", "无线蓝牙耳机");
    private static final List<String> FOOTPRINTS = Arrays.asList("家用电热水壶", "儿童绘本套装", "纯棉短袖T恤", "无线蓝牙耳机");
    /**
     * Set by open(), so every helper below needs open() to have run first.
     */
    private MyCollectionMainFragment main;

    private void open() {
        FragmentHostActivity host = openFromLauncher("收藏", FragmentHostActivity.class);
        main = (MyCollectionMainFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Both lists load on their own, so titles() and box() would read empty adapters without
        // this wait.
        await(() -> page(0).adapter.getItemCount() > 0 && page(1).adapter.getItemCount() > 0);
    }

    private CollectionListFragment page(int position) {
        // The fragment comes from the ViewPagerAdapter by position, not from the fragment manager:
        // 0 is favourites and 1 is footprints.
        return (CollectionListFragment) ((ViewPagerAdapter) main.mycollection_viewpager.getAdapter()).getItem(position);
    }

    /** The row at position as the page's list shows it. */
    private View row(int page, int position) {
        RecyclerView list = (RecyclerView) page(page).getView();
        // A fresh holder is bound on each call, so the row reflects the adapter's current state
        // (edit flag, checked items) whether or not the list has laid that row out; every call
        // makes a new view, which is why checked state is always read through a new bind.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private CheckBox box(int page, int position) {
        return row(page, position).findViewById(R.id.collection_item_check);
    }

    private List<String> titles(int page) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < page(page).adapter.getItemCount(); i++) {
            titles.add(((TextView) row(page, i).findViewById(R.id.collection_item_title)).getText().toString());
        }
        return titles;
    }

    private String count() {
        return main.selectedNum.getText().toString();
    }

    /**
     * Edit mode shows in four places at once: the right text reads 取消 or 编辑, the bottom bar is
     * shown or gone, and the first row's check box on both pages follows it, so the two pages
     * switch together.
     */
    private void assertEditMode(boolean edit) {
        assertEquals(edit ? "取消" : "编辑", main.right_text.getText().toString());
        assertEquals(edit ? View.VISIBLE : View.GONE, main.collection_bottom_layout.getVisibility());
        assertEquals(edit ? View.VISIBLE : View.GONE, box(0, 0).getVisibility());
        assertEquals(edit ? View.VISIBLE : View.GONE, box(1, 0).getVisibility());
    }

    /** Taps 全选 (it has no click listener: performClick toggles it and says false). */
    private void tapSelectAll() {
        main.collectiond_all_checkbox.performClick();
        // Runs what the toggle posted to the main looper before the counter or boxes are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void showPage(int page) {
        // Idling lets the page-change callbacks run, and those end edit mode (see
        // switchingPagesEndsEditModeAndUnchecksTheRows).
        main.mycollection_viewpager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsBothTabsWithTheirItems() {
        open();
        assertEquals("我的收藏", main.mycollection_top_tablayout.getTitleView(0).getText().toString());
        assertEquals("我的足迹", main.mycollection_top_tablayout.getTitleView(1).getText().toString());
        assertEquals(FAVOURITES, titles(0));
        assertEquals(FOOTPRINTS, titles(1));
        // Favourite row 1 is 保温不锈钢水杯; its price shows with ¥ and two decimals.
        assertEquals("¥59.00", ((TextView) row(0, 1).findViewById(R.id.collection_item_price)).getText().toString());
        assertEditMode(false);
    }

    @Test
    public void editShowsCheckBoxesCountsCheckedRowsAndCancelLeaves() {
        open();
        click(main.right_text_layout);
        assertEditMode(true);
        // Checking rows 0 and 2 gives 2件; unchecking row 0 afterwards leaves 1件, so the counter
        // follows each tap both ways.
        click(box(0, 0));
        click(box(0, 2));
        assertEquals("2件", count());
        assertTrue(box(0, 2).isChecked());
        click(box(0, 0));
        assertEquals("1件", count());
        click(main.right_text_layout);
        assertEditMode(false);
    }

    @Test
    public void selectAllChecksBothPages() {
        open();
        click(main.right_text_layout);
        // 全选 on the favourites page counts 3件, the favourites, yet checks all four footprint rows
        // as well.
        tapSelectAll();
        assertEquals("3件", count());
        for (int i = 0; i < 4; i++) {
            assertTrue(box(1, i).isChecked());
        }
        // Switching pages leaves edit mode, so it is entered again before 全选; on the footprints
        // page the counter reads 4件 and favourite row 2 is still checked.
        showPage(1);
        click(main.right_text_layout);
        tapSelectAll();
        assertEquals("4件", count());
        assertTrue(box(0, 2).isChecked());
    }

    @Test
    public void deleteRemovesTheCheckedFavouritesAndEndsEditMode() {
        open();
        click(main.right_text_layout);
        click(box(0, 0));
        click(box(0, 2));
        // Deletes favourite rows 0 and 2, which leaves only 保温不锈钢水杯, ends edit mode and leaves the
        // footprints as seeded.
        click(main.getView().findViewById(R.id.delButton));
        await(() -> titles(0).equals(Arrays.asList("保温不锈钢水杯")));
        assertEditMode(false);
        assertEquals(FOOTPRINTS, titles(1));
        // A fresh open() reloads from the stub, so the single remaining favourite shows that the
        // server dropped the other two.
        open();
        assertEquals(Arrays.asList("保温不锈钢水杯"), titles(0));
    }

    @Test
    public void deleteOnTheFootprintPageRemovesFootprintsOnly() {
        open();
        showPage(1);
        click(main.right_text_layout);
        // Footprint row 2 is 纯棉短袖T恤, which is also a favourite.
        click(box(1, 2));
        assertEquals("1件", count());
        click(main.getView().findViewById(R.id.delButton));
        await(() -> titles(1).equals(Arrays.asList("家用电热水壶", "儿童绘本套装", "无线蓝牙耳机")));
        assertEditMode(false);
        // the same product stays a favourite, also when loaded afresh
        open();
        assertEquals(FAVOURITES, titles(0));
    }

    @Test
    public void switchingPagesEndsEditModeAndUnchecksTheRows() {
        open();
        click(main.right_text_layout);
        tapSelectAll();
        showPage(1);
        assertEditMode(false);
        // Both adapters leave edit mode, not only the page that was shown.
        assertFalse(page(0).adapter.isEdit() || page(1).adapter.isEdit());
        // Re-entering edit mode shows 0件 with no row and no 全选 box checked, so the page switch
        // also cleared the earlier selection.
        click(main.right_text_layout);
        assertEquals("0件", count());
        assertFalse(box(0, 0).isChecked());
        assertFalse(main.collectiond_all_checkbox.isChecked());
    }

    @Test
    public void aViewMadeAgainStillEndsEditModeOnTheMessage() {
        open();
        // Detaching and attaching the fragment rebuilds its view, so the message below must reach
        // the rebuilt right_text and not the old one.
        main.getFragmentManager().beginTransaction().detach(main).commitNow();
        main.getFragmentManager().beginTransaction().attach(main).commitNow();
        click(main.right_text_layout);
        // A message with what 73 posted on the default EventBus has to bring the title back to 编辑.
        EventBus.getDefault().post(Message.obtain(null, 73));
        assertEquals("编辑", main.right_text.getText().toString());
    }

    @Test
    public void deleteWithNothingCheckedToastsAndSendsNothing() {
        open();
        click(main.right_text_layout);
        click(main.getView().findViewById(R.id.delButton));
        // With nothing checked the delete only toasts; after settle the stub still holds its 8
        // seeded collections, and edit mode stays on.
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(8, stub.db.getAsJsonArray("collections").size());
        assertEditMode(true);
    }
}
