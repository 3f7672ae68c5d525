/*
 * Stand-in for the TalkingData SDK, which no registry here serves. Each call writes one
 * android.util.Log line under the tag "TalkingData", naming the method and its arguments;
 * nothing is sent anywhere.
 */
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAMission {

    public static void onBegin(String missionId) {
        Log.i(TalkingDataGA.TAG, "TDGAMission.onBegin(" + missionId + ")");
    }

    public static void onCompleted(String missionId) {
        Log.i(TalkingDataGA.TAG, "TDGAMission.onCompleted(" + missionId + ")");
    }

    public static void onFailed(String missionId, String cause) {
        Log.i(TalkingDataGA.TAG, "TDGAMission.onFailed(" + missionId + ", " + cause + ")");
    }
}
