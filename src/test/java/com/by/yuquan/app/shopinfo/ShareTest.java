/*
 * Tests the three share screens, ShareActivity, ShareActivity_2 and ShareActivityV3_2, reached
 * from a product page found by a search under a launcher entry. Each screen composes a share text,
 * tishi, from the product; the check boxes drop or add one line each, and the copy buttons put
 * text on the clipboard. Saving writes the picked pictures byte for byte as the stub serves them,
 * the share rows send them to apps installed through the package manager shadow, and the auto-send
 * rows add entries to the stub's send_queue.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.home.search.HomeSearchTest;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShareTest extends ProductTestBase {
    /** The share screen of the first product keyword finds under the launcher entry, loaded. */
    private <T extends ShareActivity> T share(String entry, String keyword, Class<T> screen) {
        ShopInfoActivity page = openProduct(entry, keyword);
        click(page.findViewById(R.id.shopinfo_share));
        T share = next(page, screen);
        // A set data field means the product has loaded into the share screen.
        await(() -> share.data != null);
        return share;
    }

    private String tkl(int id) {
        // The stub keys its stored tkl values as "1_" plus the goods id.
        return stub.db.getAsJsonObject("tkls").get("1_" + id).getAsString();
    }

    private String clip() {
        // Reads the first item of the primary clip, which is what the copy buttons set.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static byte[] served(String name) throws Exception {
        // The stub serves pictures from stubs/files, so saved copies are compared with these
        // bytes.
        return Files.readAllBytes(Paths.get("stubs/files", name));
    }

    @Test
    public void eachScreenShowsTheProductAndTheShareTextOfAllLines() {
        ShareActivity plain = share("搜索", "圆领", ShareActivity.class);
        assertEquals("优衣库圆领T恤", text(plain.title));
        assertEquals("券后¥69.00", text(plain.tv_after_price));
        assertEquals("原价¥89.00", text(plain.tv_before_price));
        assertEquals("3.45", text(plain.home_tuijian_jiage));
        assertEquals(R.mipmap.tianmao_icon, shadowOf(plain.from_logo.getDrawable()).getCreatedFromResId());
        // The product has three pictures to pick from.
        assertEquals(3, plain.listView.getAdapter().getItemCount());
        // Eight lines in order: title, 原价, 券后价, 优惠券, 推荐理由, 下载链接, the tkl line for product 3 and
        // 预估收益.
        assertEquals("优衣库圆领T恤\n【原价】¥89.00\n【券后价】¥69.00\n【优惠券】20元\n【推荐理由】基本款圆领，面料柔软不起球\n【下载链接】"
                + stub.url("page/download?code=YQ0001") + "\n【淘口令】" + tkl(3) + " 复制这条信息，打开手机淘宝即可领券购买\n【预估收益】¥3.45", text(plain.tishi));
        click(plain.fuzhi);
        // fuzhi copies the whole share text and toasts.
        assertEquals(text(plain.tishi), clip());
        assertEquals("文案已复制", toast());

        // without a coupon: no coupon row, no coupon lines
        ShareActivity_2 tmall = share("天猫搜索", "POLO", ShareActivity_2.class);
        assertEquals("优衣库POLO衫T恤", text(tmall.title));
        assertEquals(View.GONE, tmall.top_coupon_money_layout.getVisibility());
        // Without a coupon the text goes straight from 原价 to 推荐理由, and this screen hides the fadan
        // layout.
        assertTrue(text(tmall.tishi).startsWith("优衣库POLO衫T恤\n【原价】¥149.00\n【推荐理由】"));
        assertEquals(View.GONE, tmall.findViewById(R.id.fadan_layout).getVisibility());

        ShareActivityV3_2 tabs = share("分类搜索", "纯棉", ShareActivityV3_2.class);
        assertEquals("纯棉短袖T恤男", text(tabs.title));
        assertEquals("10元", text(tabs.coupon_money_txt));
        assertEquals("¥4.90", text(tabs.zaisheng_txt));
        assertEquals(stub.url("page/download?code=YQ0001"), text(tabs.downloadpath_txt));
        assertEquals(tkl(1), text(tabs.lingquan_txt));
        assertEquals("纯棉面料吸汗透气，夏天日常百搭", text(tabs.tuijian_txt));
        // This screen shows the parts in separate fields, starts with one picture picked and shows
        // the fadan layout.
        assertEquals("已选1张", text(tabs.selectImg_txt));
        assertEquals(View.VISIBLE, tabs.fadan_layout.getVisibility());
        assertTrue(tabs.cope_tkl.isShown());

        // a JD product has no Taobao password: no line for it and no row to copy it
        ShareActivityV3_2 jd = Robolectric.buildActivity(ShareActivityV3_2.class, new Intent(app, ShareActivityV3_2.class).putExtra("id", 5)).setup().get();
        await(() -> jd.data != null);
        assertTrue(text(jd.tishi).startsWith("京东京造速干T恤\n") && text(jd.tishi).contains("\n【下载链接】"));
        assertFalse(text(jd.tishi).contains("淘口令"));
        assertFalse(jd.cope_tkl.isShown() || jd.tkl_checkbox_layout.isShown());
        assertFalse(stub.db.getAsJsonObject("tkls").has("1_5"));
    }

    @Test
    public void eachCheckBoxDropsOrAddsItsLineAsShownAndCopied() {
        ShareActivity_2 share = share("天猫搜索", "圆领", ShareActivity_2.class);
        int[] boxes = {R.id.show_tjwa_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_shouyi_box};
        String[] labels = {"【推荐理由】", "【下载链接】", "【淘口令】", "【预估收益】"};
        for (int i = 0; i < 4; i++) {
            // Counts lines before each tap, so every box must remove exactly one line.
            int lines = text(share.tishi).split("\n").length;
            // a check box has no click listener (click() would fail): its change listener runs on the tap
            share.findViewById(boxes[i]).performClick();
            assertFalse(text(share.tishi).contains(labels[i]));
            assertEquals(lines - 1, text(share.tishi).split("\n").length);
        }
        // With all four boxes off only the four base lines remain, and copy_wenan copies just
        // those.
        String base = "优衣库圆领T恤\n【原价】¥89.00\n【券后价】¥69.00\n【优惠券】20元";
        assertEquals(base, text(share.tishi));
        click(share.findViewById(R.id.copy_wenan_button));
        assertEquals(base, clip());
        // Turning the tkl box back on appends its line after the base.
        share.findViewById(R.id.show_tkl_box).performClick();
        assertEquals(base + "\n【淘口令】" + tkl(3) + " 复制这条信息，打开手机淘宝即可领券购买", text(share.tishi));
        // cope_tkl copies only the tkl value and shows its own toast.
        click(share.cope_tkl);
        assertEquals(tkl(3), clip());
        assertEquals("淘口令已复制", toast());
    }

    @Test
    public void savingWritesThePickedPicturesAsServed() throws Exception {
        ShareActivity_2 share = share("天猫搜索", "圆领", ShareActivity_2.class);
        // quanxuan_box picks all three pictures; each is saved in the app's Pictures folder as the
        // goods id, an underscore and the file name.
        click(share.quanxuan_box);
        assertEquals("已选3张", text(share.selectImg_txt));
        click(share.findViewById(R.id.bc_layout));
        await(() -> "已保存3张图片".equals(toast()));
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        for (String name : new String[]{"goods3.png", "goods1.png", "goods5.png"}) {
            File saved = new File(dir, "3_" + name);
            assertArrayEquals(served(name), Files.readAllBytes(saved.toPath()));
            // Deleted so that dir.list() below sees only the next save.
            saved.delete();
        }
        // A second tap unpicks everything, and save-and-copy with nothing picked only toasts.
        click(share.quanxuan_box);
        assertEquals("已选0张", text(share.selectImg_txt));
        click(share.findViewById(R.id.down_copy_wenan_layout));
        assertEquals("请先选择图片", toast());
        // Picking row 1 alone saves just goods1 and copies the share text.
        click(HomeSearchTest.item(share.listView, 1).findViewById(R.id.share_item_check));
        click(share.findViewById(R.id.down_copy_wenan_layout));
        await(() -> "已保存1张图片，文案已复制".equals(toast()));
        assertArrayEquals(new String[]{"3_goods1.png"}, dir.list());
        assertEquals(text(share.tishi), clip());
    }

    /**
     * The parameter hides the app field, so this.app reaches the package manager.
     */
    private void install(String app) {
        PackageInfo info = new PackageInfo();
        info.packageName = app;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = app;
        shadowOf(this.app.getPackageManager()).installPackage(info);
    }

    @Test
    public void shareRowsSendThePickedPicturesToTheirAppOrToastWithoutIt() throws Exception {
        ShareActivity share = share("搜索", "纯棉", ShareActivity.class);
        // With the package missing, each row toasts and nothing is started.
        click(share.findViewById(R.id.weinxin_layout));
        assertEquals("未安装微信", toast());
        install("com.tencent.mm");
        install("com.tencent.mobileqq");
        click(share.findViewById(R.id.qqkongjian_layout));
        assertEquals("未安装QQ空间", toast());
        settle();
        assertNull(shadowOf(share).getNextStartedActivity());
        install("com.qzone");
        // Each row: layout id, expected package, and the class when the intent names a component;
        // rows without a class set only the package.
        Object[][] rows = {{R.id.weinxin_layout, "com.tencent.mm", null}, {R.id.pyq_layout, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"},
                {R.id.qq_layout, "com.tencent.mobileqq", null}, {R.id.qqkongjian_layout, "com.qzone", null}};
        for (Object[] row : rows) {
            click(share.findViewById((int) row[0]));
            await(() -> shadowOf(share).peekNextStartedActivity() != null);
            Intent intent = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
            assertEquals(row[1], row[2] == null ? intent.getPackage() : intent.getComponent().getPackageName());
            assertEquals(row[2], row[2] == null ? null : intent.getComponent().getClassName());
            assertEquals(text(share.tishi), intent.getStringExtra(Intent.EXTRA_TEXT));
            // The read grant lets the receiving app open the content URI.
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ArrayList<Uri> pictures = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            assertEquals(1, pictures.size());
            // The one picked picture, goods1, is copied into cache/share and exposed through the
            // app's file provider.
            assertEquals("content://com.by.yuquan.app.fileprovider/cache/share/1_goods1.png", pictures.get(0).toString());
            assertArrayEquals(served("goods1.png"), Files.readAllBytes(new File(app.getCacheDir(), "share/1_goods1.png").toPath()));
        }
        // Unchecking row 0, the one picked picture, makes the qq row toast instead of sharing.
        click(HomeSearchTest.item(share.listView, 0).findViewById(R.id.share_item_check));
        click(share.findViewById(R.id.qq_layout));
        assertEquals("请先选择图片", toast());
        settle();
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void autoSendRowsQueueTheProductAndItsText() {
        ShareActivityV3_2 share = share("分类搜索", "纯棉", ShareActivityV3_2.class);
        int[] rows = {R.id.auto_send_paidui_layout, R.id.auto_send_pyq_layout, R.id.auto_send_chadui_layout};
        // The rows report places 1, 2 and 1, so the chadui row goes to the front; the queue order
        // checked below, chadui, paidui, pyq, follows from that.
        String[] places = {"1", "2", "1"};
        for (int i = 0; i < 3; i++) {
            // Waits for a new toast by count, since the previous one stays the latest until
            // another shows.
            int toasts = ShadowToast.shownToastCount();
            click(share.findViewById(rows[i]));
            await(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("已加入发单队列，排第" + places[i] + "位", toast());
        }
        String[] types = {"chadui", "paidui", "pyq"};
        for (int i = 0; i < 3; i++) {
            // Every entry carries goods id 1 and the shown share text.
            JsonObject entry = stub.db.getAsJsonArray("send_queue").get(i).getAsJsonObject();
            assertEquals(types[i], entry.get("type").getAsString());
            assertEquals(1, entry.get("goods_id").getAsInt());
            assertEquals(text(share.tishi), entry.get("text").getAsString());
        }
    }
}
