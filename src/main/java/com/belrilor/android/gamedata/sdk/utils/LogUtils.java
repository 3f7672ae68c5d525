/*
 * Gates the SDK's debug logging behind one public static flag that starts out false.
 */
package com.belrilor.android.gamedata.sdk.utils;

import android.util.Log;

public class LogUtils {

    /**
     * SDK 日志开关,由 JSDataOnlineGame.setLogDisable 设置
     */
    public static boolean DebugMode = false;

    public static void d(String tag, String msg) {
        if (DebugMode) {
            Log.d(tag, msg);
        }
    }
}
