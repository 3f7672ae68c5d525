/*
 * Check mode for integration. init only reports whether the host app is debuggable. initParam
 * stores the four configured ids and announces that check mode is on. onChecked then logs each SDK
 * method name followed by those ids.
 */
package com.belrilor.android.gamedata.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * 接入检查模式:仅在可调试(debuggable)的应用中开启,每次调用 SDK 接口都打印一行检查日志。
 * 它有自己的开关,不受 LogUtils.DebugMode 影响。
 */
public class CheckOnlineGameData {
    private static final String TAG = "CheckOnlineGameData";
    /**
     * Static and shared by every caller, and each initParam overwrites it. Until initParam runs,
     * onChecked prints the ids as empty.
     */
    private static String mAdTrackingId = "";
    private static String mTDAppId = "";
    private static String mChannelId = "";
    private static String mGameId = "";

    /**
     * @return 应用可调试时为 true,即开启检查模式
     */
    public static boolean init(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void initParam(String adTrackingId, String tdAppId, String channelId, String gameId) {
        mAdTrackingId = adTrackingId;
        mTDAppId = tdAppId;
        mChannelId = channelId;
        mGameId = gameId;
        Log.d(TAG, "检查模式已开启" + params());
    }

    public static void onChecked(String method) {
        Log.d(TAG, "【" + method + "】已调用" + params());
    }

    private static String params() {
        return "-->AD_TRACKING_ID:" + mAdTrackingId + ",TD_APP_ID:" + mTDAppId
                + ",CHANNEL_ID:" + mChannelId + ",JS_DT_GAME_ID:" + mGameId;
    }
}
