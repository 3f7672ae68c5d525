/*
 * Stand-in for the TalkingData SDK, which no registry here serves. Each call writes one
 * android.util.Log line under the tag "TalkingData", naming the method and its arguments;
 * nothing is sent anywhere.
 */
package com.tendcloud.appcpa;

import android.content.Context;
import android.util.Log;

public class TalkingDataAppCpa {
    static final String TAG = "TalkingData";

    public static void init(Context context, String appId, String channelId) {
        Log.i(TAG, "TalkingDataAppCpa.init(" + appId + ", " + channelId + ")");
    }

    public static void onLogin(String accountId) {
        Log.i(TAG, "TalkingDataAppCpa.onLogin(" + accountId + ")");
    }

    public static void onCreateRole(String roleName) {
        Log.i(TAG, "TalkingDataAppCpa.onCreateRole(" + roleName + ")");
    }

    public static void onPay(String accountId, String orderId, int amount, String currencyType, String payType) {
        Log.i(TAG, "TalkingDataAppCpa.onPay(" + accountId + ", " + orderId + ", " + amount + ", "
                + currencyType + ", " + payType + ")");
    }

    public static void onRegister(String accountId) {
        Log.i(TAG, "TalkingDataAppCpa.onRegister(" + accountId + ")");
    }

    public static void setVerboseLogDisable() {
        Log.i(TAG, "TalkingDataAppCpa.setVerboseLogDisable()");
    }
}
