/*
 * Static readers for device and system facts, each a direct call into an Android system service or
 * a Build field. Only getIMEI checks a permission first. The tests show the reported deviceId
 * following getIMEI: "" before READ_PHONE_STATE is granted and the device id after.
 */
package com.belrilor.android.gamedata.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

public class PhoneInfoGetter {

    /**
     * 设备id;没有 READ_PHONE_STATE 权限时返回 ""
     */
    public static String getIMEI(Context context) {
        // Checks before touching TelephonyManager, because getDeviceId needs this permission.
        if (PermissionUtils.isLacksOfPermission(context, PermissionUtils.PERMISSION[0])) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    public static String getMAC(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm.getConnectionInfo().getMacAddress();
    }

    public static String getUserAgent(Context context) {
        // Builds the default WebView user-agent string for this context.
        return WebSettings.getDefaultUserAgent(context);
    }

    public static String getSysVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacture() {
        return Build.MANUFACTURER;
    }

    /**
     * 当前网络类型,如 WIFI、MOBILE;没有网络时返回 ""
     */
    public static String getCurrentNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }
}
