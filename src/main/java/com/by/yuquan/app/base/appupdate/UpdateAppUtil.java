/*
 * Checks for an app update and, if the user confirms, downloads and installs it. updateApp asks
 * MySelfService for the newest version and compares its version_code, as an int, with the
 * installed versionCode. It reports the result to an optional Handler, and when asked also to the
 * user through a toast or a CommomDialog. Confirming calls download, which fetches the apk on a
 * new thread with BaseService.download. It then posts back to the main looper to show a toast or
 * start the installer through a FileProvider URI.
 */
package com.by.yuquan.app.base.appupdate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.io.File;
import java.util.HashMap;

/**
 * The app update: asks the server for its newest version and compares that version code with the
 * app's own; a newer apk is downloaded into the cache and handed to the installer.
 */
public class UpdateAppUtil {
    private final Context context;

    private UpdateAppUtil(Context context) {
        this.context = context;
    }

    public static UpdateAppUtil getInstance(Context context) {
        // Each call makes a fresh instance; no state carries over between calls.
        return new UpdateAppUtil(context);
    }

    /**
     * A newer version: message 0 to handler (may be null) and, with show, the dialog offering it;
     * otherwise message 201 and, with show, the toast "暂无更新".
     */
    public void updateApp(final boolean show, final Handler handler) {
        MySelfService.getInstance(context).getNewVersion(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                final HashMap data = (HashMap) hashMap.get("data");
                // Example: a server version_code of "12" against an installed 11 gives newer =
                // true; equal codes give false. A value that is not an integer makes parseInt
                // throw NumberFormatException.
                boolean newer = Integer.parseInt(String.valueOf(data.get("version_code"))) > versionCode();
                if (handler != null) {
                    // The handler is told the result even when show is false, so a caller can
                    // check silently and decide for itself what to show.
                    handler.sendEmptyMessage(newer ? 0 : 201);
                }
                if (!show) {
                    return;
                }
                if (!newer) {
                    ToastUtils.showCenter(context, "暂无更新");
                    return;
                }
                // The server's content becomes the dialog message, and version_name is appended to
                // the title. Only the confirm button starts the download.
                new CommomDialog(context, R.style.dialog, String.valueOf(data.get("content")), new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            download(String.valueOf(data.get("url")));
                        }
                    }
                }).setTitle("发现新版本 " + data.get("version_name")).show();
            }

            @Override
            public void fail(HashMap hashMap) {

            }
        });
    }

    private int versionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed, so this is not expected. It is rethrown
            // unchecked rather than returning a made-up code.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fetches url into the cache on a background thread, then starts the install.
     */
    private void download(final String url) {
        // The file name is the same every time, so each download overwrites the previous apk in
        // the cache.
        final File apk = new File(context.getCacheDir(), "update.apk");
        // The toast and the installer start run through this main-looper handler, not on the
        // download thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved;
                try {
                    BaseService.download(url, apk);
                    saved = true;
                } catch (Exception e) {
                    saved = false;
                }
                // The anonymous Runnable can only capture a final variable, hence the copy of
                // saved.
                final boolean ok = saved;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            install(apk);
                        } else {
                            ToastUtils.showCenter(context, "下载失败");
                        }
                    }
                });
            }
        }).start();
    }

    private void install(File apk) {
        // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with this
        // authority (package name plus ".fileprovider") is declared and its paths cover the cache
        // directory.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK lets startActivity work
        // when context is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
