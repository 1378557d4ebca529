/*
 * Settings screen. The user's fields are read from the USERINFO JSON string in SharedPreferences
 * through userInfo() and text() and shown by showUser(); after a successful edit they are written
 * back there and shown again. Nickname, alipay and the API host are edited in a dialog (input,
 * then save). Real name, WeChat number and phone open their own screens with
 * startActivityForResult, and onActivityResult shows what those screens send back, chosen by
 * result code. Other rows open server pages or Android's notification settings through open(). The
 * cache size comes from walking the cache folder, and logout removes USERINFO and brings
 * MainActivity forward.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;

/**
 * 设置: the user's account (from USERINFO) with its edit screens and dialogs, the API host
 * setting, the cache, notifications, the update check, the server's pages for the rest, and logout.
 */
public class SettingMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.userid)
    public TextView userid;
    @BindView(R.id.nicheng_text)
    public TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    public TextView wxNumber_text;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.totalcachesize)
    public TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    public TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    public RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    public TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    public TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    public TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    public TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.taobao_shouquan)
    public TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    public TextView realname_label;
    @BindView(R.id.realname_text)
    public TextView realname_text;
    @BindView(R.id.changeRealname)
    public TextView changeRealname;
    @BindView(R.id.setting_ip)
    public RelativeLayout setting_ip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        showUser();
        versionName.setText(AppUtils.getVerName(this));
        totalcachesize.setText(cacheSize(false));
    }

    /**
     * Returns an empty object when Gson yields null, so callers never get null and every field
     * then reads as "".
     */
    private JsonObject userInfo() {
        JsonObject user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "")), JsonObject.class);
        return user == null ? new JsonObject() : user;
    }

    /**
     * Missing or JSON-null fields become "", so no TextView shows "null". getAsString also renders
     * numbers, so an id of 42 gives "42".
     */
    private static String text(JsonObject user, String key) {
        JsonElement value = user.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private void showUser() {
        JsonObject user = userInfo();
        userid.setText("ID：" + text(user, "id"));
        nicheng_text.setText(text(user, "nickname"));
        wxNumber_text.setText(text(user, "wx_number"));
        realname_text.setText(text(user, "realname"));
        bingding_mobile_txt.setText(text(user, "mobile"));
        zfbNumber_text.setText(text(user, "alipay"));
        // The app logo stands in when the avatar load fails.
        Glide.with(this).load(text(user, "avatar")).fallback(R.mipmap.logo).error(R.mipmap.logo).into(user_logo);
    }

    /**
     * The size of what is under the cache folder, as "0.0KB" or "1.2MB"; with delete, deletes it
     * first.
     */
    private String cacheSize(boolean delete) {
        // Because the delete runs first, the returned size is what is left after the delete.
        if (delete) {
            walk(getCacheDir(), true);
        }
        // For example, 1,572,864 bytes is 1536.0 KB, which is at least 1024, so it shows "1.5MB";
        // 512 bytes shows "0.5KB".
        double kb = walk(getCacheDir(), false) / 1024.0;
        return kb < 1024 ? String.format("%.1fKB", kb) : String.format("%.1fMB", kb / 1024);
    }

    /**
     * Sums file lengths under dir recursively. With delete, each entry is deleted after its
     * contents are counted, so a folder is emptied before its own delete. The returned total
     * counts the bytes as they were before deletion.
     */
    private static long walk(File dir, boolean delete) {
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles gives null for a path it cannot list, and that path counts as empty.
        for (File file : files == null ? new File[0] : files) {
            size += file.isDirectory() ? walk(file, delete) : file.length();
            if (delete) {
                file.delete();
            }
        }
        return size;
    }

    /**
     * Every screen uses request code 1, and only ClickUtils.isFastClick() returning true lets the
     * launch through. onActivityResult tells the results apart by resultCode.
     */
    private void open(Intent intent) {
        if (ClickUtils.isFastClick()) {
            startActivityForResult(intent, 1);
        }
    }

    private void open(Class<?> screen) {
        open(new Intent(this, screen));
    }

    /** The server's page NAME in AutoTitleWebViewActivity1. */
    private void openPage(String name) {
        open(new Intent(this, AutoTitleWebViewActivity1.class).putExtra("url", BaseService.getHost(this) + "page/" + name));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that closes without data changes nothing.
        if (data == null) {
            return;
        }
        String realname = data.getStringExtra("realname");
        String wxNumber = data.getStringExtra("wx_number");
        String mobile = data.getStringExtra("mobile");
        // Result code 3 carries realname, 2 carries wx_number and 1 carries mobile, and an empty
        // extra keeps the current text. Only the TextView changes here; USERINFO is not rewritten.
        if (resultCode == 3 && !TextUtils.isEmpty(realname)) {
            realname_text.setText(realname);
        }
        if (resultCode == 2 && !TextUtils.isEmpty(wxNumber)) {
            wxNumber_text.setText(wxNumber);
        }
        if (resultCode == 1 && !TextUtils.isEmpty(mobile)) {
            bingding_mobile_txt.setText(mobile);
        }
    }

    /**
     * Asks for a new value of key (nickname, alipay or the API host setting) in a dialog.
     */
    private void input(final String title, final String key, String value) {
        final EditText edit = new EditText(this);
        edit.setId(android.R.id.edit);
        edit.setText(value);
        new AlertDialog.Builder(this).setTitle(title).setView(edit).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The value is trimmed before save, so input of only spaces counts as
                        // empty.
                        save(title, key, edit.getText().toString().trim());
                    }
                }).show();
    }

    /**
     * Empty values are refused with a toast. The API host is stored only in the local preferences.
     * Nickname and alipay go to changeUserInfo and, on success, are merged into USERINFO under
     * their key and shown again.
     */
    private void save(String title, final String key, final String value) {
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showCenter(this, title + "不能为空");
            return;
        }
        if (BaseService.API_HOST.equals(key)) {
            SharedPreferencesUtils.put(this, key, value);
            ToastUtils.showCenter(this, "修改成功");
            return;
        }
        boolean nickname = "nickname".equals(key);
        // changeUserInfo gets the value in its first slot for a nickname and in its fourth for any
        // other key (here alipay), with "" in the other slots.
        MySelfService.getInstance(this).changeUserInfo(nickname ? value : "", "", "", nickname ? "" : value, "", "",
                new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap data) {
                        JsonObject user = userInfo();
                        // addProperty overwrites just this key, so the stored JSON keeps its other
                        // fields.
                        user.addProperty(key, value);
                        SharedPreferencesUtils.put(SettingMainActivity.this, "USERINFO", new Gson().toJson(user));
                        showUser();
                        ToastUtils.showCenter(SettingMainActivity.this, "修改成功");
                    }

                    @Override
                    public void fail(HashMap data) {
                        ToastUtils.showCenter(SettingMainActivity.this, "修改失败");
                    }
                }, this));
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        // The title bar's right text also edits the nickname.
        changeNickname();
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        input("昵称", "nickname", nicheng_text.getText().toString());
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        input("支付宝账号", "alipay", zfbNumber_text.getText().toString());
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        // The dialog starts with the host currently in use.
        input("服务器地址", BaseService.API_HOST, BaseService.getHost(this));
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        open(ChangeRealNameActivity.class);
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        open(WeixNumberActivity.class);
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        open(ChangePhoneActivity.class);
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        open(ChangePhoneActivity.class);
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        open(ChangePWDActivity.class);
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        UpdateAppUtil.getInstance(this).updateApp(true, null);
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        // Deletes the cache, then shows the size that remains afterwards.
        totalcachesize.setText(cacheSize(true));
        ToastUtils.showCenter(this, "缓存已清除");
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        new CommomDialog(this, R.style.dialog, "确定要退出登录吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // Only USERINFO is removed, so the API host setting stays.
                    SharedPreferencesUtils.remove(SettingMainActivity.this, "USERINFO");
                    // CLEAR_TOP together with NEW_TASK brings MainActivity forward and drops the
                    // activities above it. finish() closes this screen in any case.
                    startActivity(new Intent(SettingMainActivity.this, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                }
            }
        }).setTitle("退出登录").show();
    }

    /** Android's notification settings for this app (the extras of Android 8 and of older ones). */
    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        open(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())
                .putExtra("app_package", getPackageName())
                .putExtra("app_uid", getApplicationInfo().uid));
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        // The server pages all go through openPage, which joins BaseService.getHost with "page/"
        // and the name.
        openPage("bind_weixin");
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        openPage("taobao_auth");
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        openPage("my_label");
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        openPage("pay_password");
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        openPage("privacy_setting");
    }

    @Override
    public void onClick(View v) {

    }
}
