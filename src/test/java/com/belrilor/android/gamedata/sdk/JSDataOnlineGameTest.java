/*
 * Exercises each public SDK call against a local LogCollectServer and Robolectric's ShadowLog.
 * Before every test, setUp re-initializes the SDK from the shipped assets and logs in u1 as role
 * hero/r1 in zone z1. It consumes the two reports those logins send and clears the log. report()
 * lets the main looper run, then takes the next form the server received. A null result from a
 * one-second wait shows that a call sent nothing. TalkingData effects are checked as exact log
 * lines under its tag.
 */
package com.belrilor.android.gamedata.sdk;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.telephony.TelephonyManager;

import com.belrilor.android.gamedata.sdk.bean.JSGAAccount;
import com.belrilor.android.gamedata.sdk.bean.JSGAPay;
import com.belrilor.android.gamedata.sdk.constant.GemTypeCode;
import com.belrilor.android.gamedata.sdk.operation.OnlineReported;
import com.belrilor.android.gamedata.sdk.utils.LogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.Map;

import logcollect.LogCollectServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK's calls as a game makes them: each test starts initialized (shipped assets) with user
 * u1 logged in as role r1 in zone z1, and checks the reports at the log-collect stand-in and the
 * lines the TalkingData stand-in logged.
 */
@RunWith(RobolectricTestRunner.class)
public class JSDataOnlineGameTest {
    private final JSDataOnlineGame sdk = JSDataOnlineGame.getInstance();
    private Application app;
    private LogCollectServer server;

    @Before
    public void setUp() throws Exception {
        server = LogCollectServer.start();
        // Each test starts its own server, so the URL is set again before the SDK is initialized.
        System.setProperty("jstd.report.url", server.url());
        app = RuntimeEnvironment.getApplication();
        sdk.setLogDisable(false);
        sdk.onApplicationCreate(app);
        sdk.loginInfo("u1", "account1", "guest");
        // Consuming both login reports here keeps them from being taken as a test's first report.
        assertEquals("login", report().get("action"));
        sdk.loginRole("hero", "z1", "r1");
        assertEquals("loginRole", report().get("action"));
        // Clears the init and login lines, so logged() sees only the current test's output.
        // setLogDisable relies on the TalkingData tag starting out empty.
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the posted calls, then waits for the next report; null when none comes. */
    private Map<String, String> report(long timeoutMillis) throws InterruptedException {
        // The SDK's calls post work to the main looper, which runs only when idled here. Without
        // this step, take would wait out its timeout and return null.
        shadowOf(getMainLooper()).idle();
        return server.take(timeoutMillis);
    }

    private Map<String, String> report() throws InterruptedException {
        return report(5000);
    }

    /**
     * Compares whole messages exactly, so a formatting change such as 60 becoming 60.0 fails the
     * check.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void initFromAssetsInitializesTalkingDataWithTheirIds() {
        // A second init on top of setUp's. No ids are passed, so they come from the asset files.
        sdk.onApplicationCreate(app);
        shadowOf(getMainLooper()).idle();
        assertTrue(logged("TalkingData", "TalkingDataAppCpa.init(SAMPLE_AD_TRACKING_ID, sample_channel)"));
        assertTrue(logged("TalkingData", "TalkingDataGA.init(SAMPLE_TD_APP_ID, sample_channel)"));
    }

    @Test
    public void initWithIdsUsesThemAndStopsOnAnEmptyOne() {
        sdk.onApplicationCreate(app, "ad-2", "td-2");
        shadowOf(getMainLooper()).idle();
        assertTrue(logged("TalkingData", "TalkingDataAppCpa.init(ad-2, sample_channel)"));
        assertTrue(logged("TalkingData", "TalkingDataGA.init(td-2, sample_channel)"));
        ShadowLog.clear();

        // An empty ad-tracking id stops init before TalkingData is called, so the tag stays empty
        // after the clear above.
        sdk.onApplicationCreate(app, "", "td-id");
        shadowOf(getMainLooper()).idle();
        assertTrue(logged("JSDataOnlineGame", "初始化失败,广告追踪【APPID】为空"));
        assertTrue(ShadowLog.getLogsForTag("TalkingData").isEmpty());
    }

    @Test
    public void gameStartIsReportedBeforeAnyLogin() throws Exception {
        // Logout first clears u1, so the start report that follows shows that start needs no
        // login.
        sdk.onLogout();
        assertEquals("loginOut", report().get("action"));
        sdk.onGameStart();
        Map<String, String> r = report();
        assertEquals("start", r.get("action"));
        assertEquals("sample_game", r.get("gameid"));
        assertEquals("sample_channel", r.get("channelid"));
        assertEquals("android", r.get("os"));
        // These values depend on the environment, so only their presence is checked.
        assertTrue(r.containsKey("version"));
        assertTrue(r.containsKey("osVersion"));
    }

    @Test
    public void gameEnd() throws Exception {
        sdk.onGameEnd();
        Map<String, String> r = report();
        assertEquals("end", r.get("action"));
        assertEquals("u1", r.get("gameUserId"));
        assertEquals("z1", r.get("gameUserZone"));
    }

    @Test
    public void loginInfo() throws Exception {
        // A second loginInfo replaces u1 with u2 in the report and in TalkingData's CPA login.
        sdk.loginInfo("u2", "account2", "phone");
        Map<String, String> r = report();
        assertEquals("login", r.get("action"));
        assertEquals("u2", r.get("gameUserId"));
        assertEquals("account2", r.get("gameUserAccount"));
        assertEquals("phone", r.get("gameUserType"));
        assertTrue(logged("TalkingData", "TalkingDataAppCpa.onLogin(u2)"));
    }

    @Test
    public void loginRole() throws Exception {
        sdk.loginRole("mage", "z2", "r2");
        Map<String, String> r = report();
        assertEquals("loginRole", r.get("action"));
        // The user id stays u1 from loginInfo, while name, zone and role id are replaced. The
        // TalkingData account is still keyed by u1.
        assertEquals("u1", r.get("gameUserId"));
        assertEquals("mage", r.get("gameUserName"));
        assertEquals("z2", r.get("gameUserZone"));
        assertEquals("r2", r.get("gameUserNameId"));
        assertTrue(logged("TalkingData", "TDGAAccount[u1].setGameServer(z2)"));
    }

    @Test
    public void createdRoleAndLevelUp() throws Exception {
        sdk.onCreateLeveRole(new JSGAAccount("u1", "hero", "m", "20", "z1", "r1", 1), GemTypeCode.CREATEROLE);
        Map<String, String> r = report();
        assertEquals("userInfo", r.get("action"));
        // The level is sent as text, so 1 becomes "1".
        assertEquals("1", r.get("gameUserLevel"));
        assertTrue(logged("TalkingData", "TDGAAccount[u1].setAccountName(hero)"));

        // The same role at level 7 with LEVELUP is still reported as userInfo. Only the
        // TalkingData call differs.
        sdk.onCreateLeveRole(new JSGAAccount("u1", "hero", "m", "20", "z1", "r1", 7), GemTypeCode.LEVELUP);
        r = report();
        assertEquals("userInfo", r.get("action"));
        assertEquals("7", r.get("gameUserLevel"));
        assertEquals("20", r.get("gameUserAge"));
        assertTrue(logged("TalkingData", "TDGAAccount[u1].setLevel(7)"));
    }

    @Test
    public void logoutClearsTheUser() throws Exception {
        sdk.onLogout();
        Map<String, String> r = report();
        assertEquals("loginOut", r.get("action"));
        // The logout report still carries the role name, so the user is cleared only after the
        // report is built.
        assertEquals("hero", r.get("gameUserName"));
        sdk.onReward("daily", "10", "gold", 100);
        // onReward after logout sends nothing, because no user is left.
        assertNull(report(1000));
    }

    @Test
    public void doPayReportsTheAmountInYuan() throws Exception {
        // 1999 is in cents: 1999 / 100 gives the reported 19.99. TalkingData receives the same
        // 19.99, with virturalAmount 60 shown as 60.0.
        sdk.doPay(new JSGAPay("order1", "gems", 1999, "CNY", 60, "alipay", "gem"));
        Map<String, String> r = report();
        assertEquals("payRequest", r.get("action"));
        assertEquals("19.99", r.get("amount"));
        assertEquals("gem", r.get("virturalName"));
        // iapId carries the product description, not the order id, and virturalName carries
        // virturalType.
        assertEquals("gems", r.get("iapId"));
        assertEquals("u1", r.get("gameUserId"));
        assertTrue(logged("TalkingData", "TDGAVirtualCurrency.onChargeRequest(order1, gems, 19.99, CNY, 60.0, alipay)"));
    }

    @Test
    public void paySuccess() throws Exception {
        // TalkingData gets the int 1999 unchanged, plus "CNY" and "unknown", which paySuccess
        // itself is not given.
        sdk.paySuccess("order1", 1999);
        Map<String, String> r = report();
        assertEquals("paySuccess", r.get("action"));
        assertEquals("order1", r.get("gameOrderId"));
        // Unlike doPay's report, this one has no zone field.
        assertFalse(r.containsKey("gameUserZone"));
        assertTrue(logged("TalkingData", "TalkingDataAppCpa.onPay(u1, order1, 1999, CNY, unknown)"));
        assertTrue(logged("TalkingData", "TDGAVirtualCurrency.onChargeSuccess(order1)"));
    }

    @Test
    public void reward() throws Exception {
        sdk.onReward("daily", "10", "gold", 110);
        Map<String, String> r = report();
        assertEquals("reward", r.get("action"));
        assertEquals("gold", r.get("virturalName"));
        // The int 110 is reported as double text, "110.0".
        assertEquals("110.0", r.get("remainingAmount"));
        assertTrue(logged("TalkingData", "TDGAVirtualCurrency.onReward(110.0, daily)"));
    }

    @Test
    public void consume() throws Exception {
        sdk.onConsume("potion", "3", "battle", "7");
        Map<String, String> r = report();
        assertEquals("consume", r.get("action"));
        assertEquals("3", r.get("itemNumber"));
        assertTrue(logged("TalkingData", "TDGAItem.onUse(potion, 3)"));
        // An item count of "3x" produces no report at all.
        sdk.onConsume("potion", "3x", "battle", "7");
        assertNull(report(1000));
    }

    @Test
    public void missions() throws Exception {
        sdk.onBeginMission("m1");
        Map<String, String> r = report();
        assertEquals("beginMission", r.get("action"));
        assertEquals("m1", r.get("missionId"));
        sdk.onComplateMission("m1");
        assertEquals("complateMission", report().get("action"));
        sdk.onFailedMission("m2", "timeout");
        r = report();
        assertEquals("failedMission", r.get("action"));
        // The failure cause is sent under the key reson.
        assertEquals("timeout", r.get("reson"));
        assertTrue(logged("TalkingData", "TDGAMission.onFailed(m2, timeout)"));
    }

    @Test
    public void channelMessage() throws Exception {
        sdk.onMessage("hello");
        Map<String, String> r = report();
        assertEquals("message", r.get("action"));
        assertEquals("hello", r.get("messageData"));
    }

    @Test
    public void customEvent() throws Exception {
        sdk.onEvent("boss", Collections.singletonMap("k", "v"));
        Map<String, String> r = report();
        assertEquals("custom", r.get("action"));
        assertEquals("boss", r.get("customName"));
        assertEquals("{k=v}", r.get("customValue"));
        assertTrue(logged("TalkingData", "TalkingDataGA.onEvent(boss, {k=v})"));
        // A null map is sent as an empty customValue rather than skipped.
        sdk.onEvent("boss", null);
        assertEquals("", report().get("customValue"));
    }

    @Test
    public void purchaseReportedByOnlineReported() throws Exception {
        // OnlineReported takes every field as an argument, here game "g" and channel "c", and
        // sends a purchase report on its own.
        OnlineReported.getInstance().onPurchase(app, "g", "c", "u1", "hero", "z1", "sword", "2", "50", "gold", "40", "r1");
        Map<String, String> r = report();
        assertEquals("purchase", r.get("action"));
        assertEquals("sword", r.get("item"));
    }

    @Test
    public void callsThatReachOnlyTalkingData() throws Exception {
        // Logout first, so no user is set. Purchase and register still reach TalkingData but
        // produce no report.
        sdk.onLogout();
        report();
        sdk.onPurchase("sword", 2, 50);
        sdk.onRegister("u9");
        assertNull(report(1000));
        assertTrue(logged("TalkingData", "TDGAItem.onPurchase(sword, 2, 50.0)"));
        assertTrue(logged("TalkingData", "TalkingDataAppCpa.onRegister(u9)"));
    }

    @Test
    public void setLogDisable() {
        // Turning logs on only sets LogUtils.DebugMode. Only turning them off calls TalkingData.
        sdk.setLogDisable(false);
        assertTrue(LogUtils.DebugMode);
        assertTrue(ShadowLog.getLogsForTag("TalkingData").isEmpty());
        sdk.setLogDisable(true);
        assertFalse(LogUtils.DebugMode);
        assertTrue(logged("TalkingData", "TalkingDataAppCpa.setVerboseLogDisable()"));
    }

    @Test
    public void roleGatedCallsNeedLoginRole() throws Exception {
        // Logout and then loginInfo leave a user with no role. doPay and onBeginMission then send
        // nothing, and doPay logs that the role name is missing.
        sdk.onLogout();
        report();
        sdk.loginInfo("u1", "account1", "guest");
        report();
        sdk.doPay(new JSGAPay("order1", "gems", 1999, "CNY", 60, "alipay", "gem"));
        sdk.onBeginMission("m1");
        assertNull(report(1000));
        assertTrue(logged("JSDataOnlineGame", "【doPay】上报失败, GameUserName 不能为空"));
    }

    @Test
    public void failedLoginsKeepTheUserAndRole() throws Exception {
        // An empty role name and an empty user id are both rejected without a report. The earlier
        // u1/hero/z1 stay in place, as the next doPay report shows.
        sdk.loginRole("", "z2", "r2");
        sdk.loginInfo("", "account2", "phone");
        assertNull(report(1000));
        sdk.doPay(new JSGAPay("order1", "gems", 1999, "CNY", 60, "alipay", "gem"));
        Map<String, String> r = report();
        assertEquals("payRequest", r.get("action"));
        assertEquals("u1", r.get("gameUserId"));
        assertEquals("hero", r.get("gameUserName"));
        assertEquals("z1", r.get("gameUserZone"));
    }

    @Test
    public void deviceIdOnlyWithReadPhoneState() throws Exception {
        // The device id is set first, so an empty deviceId can come only from the missing
        // permission.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("imei-1");
        sdk.onGameEnd();
        assertEquals("", report().get("deviceId"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        sdk.onGameEnd();
        assertEquals("imei-1", report().get("deviceId"));
    }

    @Test
    public void checkModeLogsEachCallOnlyInADebuggableApp() throws Exception {
        sdk.onGameEnd();
        report();
        assertTrue(ShadowLog.getLogsForTag("CheckOnlineGameData").isEmpty());

        // CheckOnlineGameData.init tests this flag, so only an init after the change turns check
        // mode on.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        sdk.onApplicationCreate(app);
        sdk.onGameEnd();
        report();
        // Matches onChecked's format: the method name in brackets, then the four ids from the
        // shipped assets.
        assertTrue(logged("CheckOnlineGameData",
                "【onGameEnd】已调用-->AD_TRACKING_ID:SAMPLE_AD_TRACKING_ID,TD_APP_ID:SAMPLE_TD_APP_ID,"
                        + "CHANNEL_ID:sample_channel,JS_DT_GAME_ID:sample_game"));
    }
}
