/*
 * Stand-in for the TalkingData SDK, which no registry here serves. Each call writes one
 * android.util.Log line under the tag "TalkingData", naming the method and its arguments;
 * nothing is sent anywhere.
 */
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
    private final String mAccountId;

    private TDGAAccount(String accountId) {
        mAccountId = accountId;
    }

    public static TDGAAccount setAccount(String accountId) {
        Log.i(TalkingDataGA.TAG, "TDGAAccount.setAccount(" + accountId + ")");
        return new TDGAAccount(accountId);
    }

    public void setGameServer(String gameServer) {
        Log.i(TalkingDataGA.TAG, "TDGAAccount[" + mAccountId + "].setGameServer(" + gameServer + ")");
    }

    public void setAccountName(String accountName) {
        Log.i(TalkingDataGA.TAG, "TDGAAccount[" + mAccountId + "].setAccountName(" + accountName + ")");
    }

    public void setLevel(int level) {
        Log.i(TalkingDataGA.TAG, "TDGAAccount[" + mAccountId + "].setLevel(" + level + ")");
    }
}
