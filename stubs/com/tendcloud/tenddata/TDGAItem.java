/*
 * Stand-in for the TalkingData SDK, which no registry here serves. Each call writes one
 * android.util.Log line under the tag "TalkingData", naming the method and its arguments;
 * nothing is sent anywhere.
 */
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAItem {

    public static void onPurchase(String item, int itemNumber, double priceInVirtualCurrency) {
        Log.i(TalkingDataGA.TAG, "TDGAItem.onPurchase(" + item + ", " + itemNumber + ", " + priceInVirtualCurrency + ")");
    }

    public static void onUse(String item, int itemNumber) {
        Log.i(TalkingDataGA.TAG, "TDGAItem.onUse(" + item + ", " + itemNumber + ")");
    }
}
