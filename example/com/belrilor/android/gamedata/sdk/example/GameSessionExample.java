/*
 * Drives one scripted game session through the SDK's public calls under Robolectric, in the order
 * a game makes them: init, account login, role login, role creation, start, payment request and
 * success, a mission, a custom event, end and logout. The report URL goes in through a system
 * property so the SDK posts to a local LogCollectServer. After each call, printReport lets the
 * SDK's posted work run on the main looper, then prints the one report the server received.
 */
package com.belrilor.android.gamedata.sdk.example;

import com.belrilor.android.gamedata.sdk.JSDataOnlineGame;
import com.belrilor.android.gamedata.sdk.bean.JSGAAccount;
import com.belrilor.android.gamedata.sdk.bean.JSGAPay;
import com.belrilor.android.gamedata.sdk.constant.GemTypeCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import logcollect.LogCollectServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * A short game session under Robolectric: the game's part, calling the SDK as a game does, with
 * the log-collect stand-in as its server. Prints each report the server received. Not a test:
 * run it with mvn -q -Pexample test.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSessionExample {
    /**
     * Kept as a field so printReport reads from the same server that gameSession started.
     */
    private LogCollectServer mServer;

    @Test
    public void gameSession() throws Exception {
        mServer = LogCollectServer.start();
        // Set before any SDK call, so every report of the session goes to this server.
        System.setProperty("jstd.report.url", mServer.url());
        JSDataOnlineGame sdk = JSDataOnlineGame.getInstance();
        sdk.setLogDisable(false);
        sdk.onApplicationCreate(RuntimeEnvironment.getApplication());
        // Lets any work the init posted to the main looper run before the first login call.
        shadowOf(getMainLooper()).idle();

        sdk.loginInfo("10001", "player01", "phone");
        printReport();
        sdk.loginRole("Knight", "zone-1", "role-77");
        printReport();
        sdk.onCreateLeveRole(new JSGAAccount("10001", "Knight", "m", "18", "zone-1", "role-77", 1), GemTypeCode.CREATEROLE);
        printReport();
        sdk.onGameStart();
        printReport();
        sdk.doPay(new JSGAPay("order-1", "60 gems", 600, "CNY", 60, "alipay", "gem"));
        printReport();
        sdk.paySuccess("order-1", 600);
        printReport();
        sdk.onBeginMission("chapter-1");
        printReport();
        sdk.onComplateMission("chapter-1");
        printReport();
        Map<String, String> event = new HashMap<String, String>();
        event.put("boss", "dragon");
        sdk.onEvent("bossKilled", event);
        printReport();
        sdk.onGameEnd();
        printReport();
        sdk.onLogout();
        printReport();
        mServer.stop();
    }

    /** Runs the SDK's posted call, then prints the report it sent: its action, then its fields. */
    private void printReport() throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        // Waits up to 5000 ms, and null means nothing arrived in time. remove("action") takes the
        // action out of the map, so it prints first and is not repeated among the fields.
        Map<String, String> report = mServer.take(5000);
        System.out.println(report == null ? "no report" : report.remove("action") + " " + report);
    }
}
