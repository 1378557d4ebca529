package com.by.yuquan.base;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name, and the version of the server API the services speak.
 */
public class AppUtils {
    private static final String API_VERSION = "v1";

    /**
     * The versionName of the installed app, or "" when it cannot be read.
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The API version; BaseService sends it with every call (header "version").
     */
    public static String getAppVersion() {
        return API_VERSION;
    }
}
