/*
 * Reads the host app's versionName from the package manager and turns NameNotFoundException into
 * an empty string.
 */
package com.belrilor.android.gamedata.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageInfoGetter {

    /**
     * 应用的 versionName,找不到应用包时返回 ""
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
