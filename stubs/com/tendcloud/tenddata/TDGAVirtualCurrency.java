/*
 * Stand-in for the TalkingData SDK, which no registry here serves. Each call writes one
 * android.util.Log line under the tag "TalkingData", naming the method and its arguments;
 * nothing is sent anywhere.
 */
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAVirtualCurrency {

    public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
                                       double virtualCurrencyAmount, String paymentType) {
        Log.i(TalkingDataGA.TAG, "TDGAVirtualCurrency.onChargeRequest(" + orderId + ", " + iapId + ", " + currencyAmount
                + ", " + currencyType + ", " + virtualCurrencyAmount + ", " + paymentType + ")");
    }

    /**
     * Keeps no orders, so any orderId logs; the real SDK matches the earlier request.
     */
    public static void onChargeSuccess(String orderId) {
        Log.i(TalkingDataGA.TAG, "TDGAVirtualCurrency.onChargeSuccess(" + orderId + ")");
    }

    public static void onReward(double virtualCurrencyAmount, String reason) {
        Log.i(TalkingDataGA.TAG, "TDGAVirtualCurrency.onReward(" + virtualCurrencyAmount + ", " + reason + ")");
    }
}
