/*
 * Loads a product's share data, lets the user pick some of its pictures, and passes the picked
 * pictures and the share text to a share app or to local storage. onCreate asks
 * MySelfService.getShareInfo for the share data; on success the data, the picture list and the
 * first pick are stored, then the showData, showText and showPicked hooks run, which subclasses
 * override. The data, pictures, picked and the four show flags are shared state that shareText,
 * the adapter and the click handlers read. Every share row first needs a picked picture, then
 * download fetches the picks on a background thread and returns the files to the main thread.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * Shares a product (int extra "id") with the server's share data: its pictures to pick (the first
 * one picked at start), the share text (see shareText), and the share rows. WeChat, Moments, QQ and
 * QZone get the picked pictures (downloaded into the cache) and the text in a share intent for that
 * app, or a toast when it is not installed; bc_layout saves the picked pictures to the app's
 * pictures folder. ShareActivity_2 shows the data row by row, with check boxes that drop lines.
 */
public class ShareActivity extends BaseActivity {
    /** The share apps, by share row: package, activity (null: any of the package's), name. */
    private static final String[][] APPS = {{"com.tencent.mm", null, "微信"},
            {"com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI", "微信"},
            {"com.tencent.mobileqq", null, "QQ"}, {"com.qzone", null, "QQ空间"}};

    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.from_logo)
    ImageView from_logo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_before_price)
    TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    TextView tv_after_price;
    @BindView(R.id.yang_icon_text)
    TextView yang_icon_text;
    @BindView(R.id.home_tuijian_jiage)
    TextView home_tuijian_jiage;
    @BindView(R.id.tishi)
    TextView tishi;

    /**
     * Taken from the "id" extra (0 when absent); it is sent to the server and used as the prefix
     * of downloaded file names.
     */
    int id;
    /**
     * Null until getShareInfo succeeds, which is why showText checks it.
     */
    HashMap data;
    /**
     * Filled once from the server's "pictures" list; the positions in picked index into it.
     */
    final ArrayList<String> pictures = new ArrayList<>();
    /** The positions of the picked pictures. */
    final TreeSet<Integer> picked = new TreeSet<>();
    /**
     * Read by shareText to decide which lines to include; they all start true, so the base
     * screen's text has every line.
     */
    boolean showShouyi = true, showPath = true, showTkl = true, showTjwa = true;
    /**
     * Carries download results back to the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RecyclerView.Adapter adapter = new PictureAdapter();

    /**
     * Overridden to swap the layout; onCreate passes it to setContentView before binding, so a
     * subclass's own views exist when ButterKnife binds.
     */
    protected int getLayoutId() {
        return R.layout.shareactivity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView so the @BindView fields, including the subclasses',
        // find their views.
        unbinder = ButterKnife.bind(this);
        setTitleName("分享商品");
        id = getIntent().getIntExtra("id", 0);
        listView.setLayoutManager(new GridLayoutManager(this, 3));
        listView.setAdapter(adapter);
        MySelfService.getInstance(this).getShareInfo(id, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap obj) {
                // toMap turns the JSON object under "data" into a HashMap.
                data = (HashMap) obj.get("data");
                // toMap turns a JSON array of strings into an ArrayList of String, so this cast
                // holds for a list of URLs.
                pictures.addAll((ArrayList<String>) data.get("pictures"));
                // The first picture is picked at start, so the share rows work without a choice;
                // until this runs picked is empty and every share row only shows its toast.
                picked.add(0);
                title.setText(String.valueOf(data.get("title")));
                tv_before_price.setText("原价¥" + data.get("price"));
                tv_after_price.setText("券后¥" + data.get("final_price"));
                // showData runs first so that a subclass fills its views before the text and the
                // picks are shown.
                showData();
                showText();
                showPicked();
            }

            @Override
            public void fail(HashMap obj) {
                ToastUtils.showCenter(ShareActivity.this, String.valueOf(obj.get("msg")));
            }
        }, this));
    }

    /**
     * This screen's own views of the data: the platform's logo and the earnings.
     */
    protected void showData() {
        // toMap keeps whole numbers as Integer, so this unboxing works; 12, 21 and 31 each get
        // their own logo, and any other type (11, for example) gets the default logo.
        int type = (int) data.get("type");
        from_logo.setImageResource(type == 12 ? R.mipmap.tianmao_icon : type == 21 ? R.mipmap.jidong_icon
                : type == 31 ? R.mipmap.pinduoduo_icon : R.mipmap.taobao_icon);
        home_tuijian_jiage.setText(String.valueOf(data.get("commission")));
    }

    void showText() {
        // A subclass's check boxes can call this before the data has arrived.
        if (data != null) {
            tishi.setText(shareText());
        }
    }

    /**
     * The title and the price, the price after coupon and the coupon when there is one; then the
     * recommend text, the download path, the Taobao password (only Taobao and Tmall products have
     * one) and the earnings, each while shown.
     */
    String shareText() {
        // For example, a title "X" and a price of 9.9 start the text as "X", a new line, then the
        // original-price label and "¥9.9".
        StringBuilder text = new StringBuilder().append(data.get("title")).append("\n【原价】¥").append(data.get("price"));
        // A whole-number zero reaches here as Integer 0 and prints as "0", so the coupon lines are
        // skipped.
        if (!"0".equals(String.valueOf(data.get("coupon")))) {
            text.append("\n【券后价】¥").append(data.get("final_price")).append("\n【优惠券】").append(data.get("coupon")).append("元");
        }
        if (showTjwa) {
            text.append("\n【推荐理由】").append(data.get("recommend"));
        }
        if (showPath) {
            text.append("\n【下载链接】").append(data.get("path"));
        }
        // A missing key or a JSON null both give null, so the line is left out even when showTkl
        // is set.
        if (showTkl && data.get("tkl") != null) {
            text.append("\n【淘口令】").append(data.get("tkl")).append(" 复制这条信息，打开手机淘宝即可领券购买");
        }
        if (showShouyi) {
            text.append("\n【预估收益】¥").append(data.get("commission"));
        }
        return text.toString();
    }

    void showPicked() {
        // A full refresh redraws every box from picked, since any number of picks can change at
        // once.
        adapter.notifyDataSetChanged();
    }

    void copy(String text, String toast) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showCenter(this, toast);
    }

    @OnClick({R.id.fuzhi, R.id.copy_wenan_button})
    public void onFuzhiClick() {
        // Copies the text as currently shown, so lines turned off by the check boxes are not
        // included.
        copy(tishi.getText().toString(), "文案已复制");
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.down_copy_wenan_layout})
    public void shareLayoutClick(View view) {
        // Empty before the data arrives and after the user unchecks every picture.
        if (picked.isEmpty()) {
            ToastUtils.showCenter(this, "请先选择图片");
            return;
        }
        // The default branch covers qqkongjian_layout, so it maps to the last APPS row.
        switch (view.getId()) {
            case R.id.bc_layout:
                save(false);
                break;
            case R.id.down_copy_wenan_layout:
                save(true);
                break;
            case R.id.weinxin_layout:
                share(APPS[0]);
                break;
            case R.id.pyq_layout:
                share(APPS[1]);
                break;
            case R.id.qq_layout:
                share(APPS[2]);
                break;
            default:
                share(APPS[3]);
                break;
        }
    }

    private void share(final String[] app) {
        try {
            // NameNotFoundException means the package is not installed; the toast then names the
            // app from the row's third entry.
            getPackageManager().getPackageInfo(app[0], 0);
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showCenter(this, "未安装" + app[2]);
            return;
        }
        // The cache directory is used; FileProvider URIs under the authority package name plus
        // ".fileprovider" expose the files, and the read-grant flag lets the receiving app open
        // them.
        download(new File(getCacheDir(), "share"), new Downloaded() {
            @Override
            public void done(ArrayList<File> files) {
                ArrayList<Uri> uris = new ArrayList<>();
                for (File file : files) {
                    uris.add(FileProvider.getUriForFile(ShareActivity.this, getPackageName() + ".fileprovider", file));
                }
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                        .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                        .putExtra(Intent.EXTRA_TEXT, tishi.getText().toString())
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // With no activity given, setPackage lets the system choose among the package's
                // matching activities; the second row instead targets one activity.
                if (app[1] == null) {
                    intent.setPackage(app[0]);
                } else {
                    intent.setComponent(new ComponentName(app[0], app[1]));
                }
                startActivity(intent);
            }
        });
    }

    private void save(final boolean copyText) {
        // The app's own external pictures directory holds the saved files.
        download(getExternalFilesDir(Environment.DIRECTORY_PICTURES), new Downloaded() {
            @Override
            public void done(ArrayList<File> files) {
                // done runs only when every pick was fetched, so this count equals the number of
                // picked pictures.
                String saved = "已保存" + files.size() + "张图片";
                if (copyText) {
                    copy(tishi.getText().toString(), saved + "，文案已复制");
                } else {
                    ToastUtils.showCenter(ShareActivity.this, saved);
                }
            }
        });
    }

    interface Downloaded {
        void done(ArrayList<File> files);
    }

    /**
     * Fetches the picked pictures into dir on a background thread, then hands their files to done
     * on the main thread; a toast when one could not be fetched.
     */
    private void download(final File dir, final Downloaded done) {
        // The URLs are collected on the main thread before the thread starts, in ascending
        // position order from the TreeSet, so later picks don't change this batch.
        final ArrayList<String> urls = new ArrayList<>();
        for (int position : picked) {
            urls.add(pictures.get(position));
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<File> files = new ArrayList<>();
                // If the directory can't be created, nothing is fetched and the failure toast is
                // shown.
                boolean ok = dir.isDirectory() || dir.mkdirs();
                // Stops at the first failure; files already fetched stay on disk but done is not
                // called.
                for (int i = 0; ok && i < urls.size(); i++) {
                    String url = urls.get(i);
                    // For example, id 42 and ".../a/b.jpg" give "42_b.jpg"; the same name is
                    // written over on the next share.
                    File file = new File(dir, id + "_" + url.substring(url.lastIndexOf('/') + 1));
                    try {
                        BaseService.download(url, file);
                        files.add(file);
                    } catch (Exception e) {
                        ok = false;
                    }
                }
                final boolean fetched = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fetched) {
                            done.done(files);
                        } else {
                            ToastUtils.showCenter(ShareActivity.this, "图片下载失败");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * A picture's check box: picks or drops it.
     */
    @Override
    public void onClick(View v) {
        // The tag is the adapter position set in onBindViewHolder.
        int position = (int) v.getTag();
        if (((CheckBox) v).isChecked()) {
            picked.add(position);
        } else {
            // The int is boxed, so TreeSet.remove(Object) drops that position.
            picked.remove(position);
        }
        // In ShareActivity_2 this also updates the count and the select-all box.
        showPicked();
    }

    /**
     * One cell per picture, with each cell's checked state taken from picked.
     */
    class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(ShareActivity.this).inflate(R.layout.share_picture_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            Glide.with(ShareActivity.this).load(pictures.get(position)).into((ImageView) view.findViewById(R.id.share_item_pic));
            CheckBox check = view.findViewById(R.id.share_item_check);
            // Recycled cells must take their state from picked, not keep the last state they
            // showed.
            check.setChecked(picked.contains(position));
            check.setTag(position);
            check.setOnClickListener(ShareActivity.this);
        }

        @Override
        public int getItemCount() {
            return pictures.size();
        }
    }
}
