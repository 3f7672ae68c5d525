/*
 * Stand-in for the TalkingData SDK, which no registry here serves. Each call writes one
 * android.util.Log line under the tag "TalkingData", naming the method and its arguments;
 * nothing is sent anywhere.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TalkingDataGA {
    static final String TAG = "TalkingData";

    /**
     * Context is ignored here; the real SDK needs it to start.
     */
    public static void init(Context context, String appId, String channelId) {
        Log.i(TAG, "TalkingDataGA.init(" + appId + ", " + channelId + ")");
    }

    public static void onEvent(String eventId, Map<String, ?> eventData) {
        Log.i(TAG, "TalkingDataGA.onEvent(" + eventId + ", " + eventData + ")");
    }
}
