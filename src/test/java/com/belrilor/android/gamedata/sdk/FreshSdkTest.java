/*
 * Checks two gates in a sandbox where the SDK starts untouched. First, an init whose assets lack
 * the channel file leaves the SDK off, so loginInfo sends nothing. Second, a later good init with
 * no loginInfo still sends nothing for a role creation. Each step lets the main looper run the
 * posted work, then waits one second for a report that must not arrive.
 */
package com.belrilor.android.gamedata.sdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.belrilor.android.gamedata.sdk.bean.JSGAAccount;
import com.belrilor.android.gamedata.sdk.constant.GemTypeCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import logcollect.LogCollectServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK before its first init and login. The config differs from the other tests' only to get a
 * sandbox of its own, where JSDataOnlineGame has never been initialized or logged in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.belrilor.android.gamedata.sdk")
public class FreshSdkTest {

    @Test
    public void nothingIsSentBeforeAFullInitAndLoginInfo() throws Exception {
        LogCollectServer server = LogCollectServer.start();
        System.setProperty("jstd.report.url", server.url());
        // Overrides only getAssets and returns the framework's system assets, which hold none of
        // this app's files, so no channel.properties is found.
        Context noChannelFile = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        // Both ids here are non-empty, so the failed init comes from the missing channel file, not
        // from the empty-id check.
        JSDataOnlineGame.getInstance().onApplicationCreate(noChannelFile, "ad-id", "td-id");
        JSDataOnlineGame.getInstance().loginInfo("u1", "account1", "guest");
        shadowOf(getMainLooper()).idle();
        // An init whose context has no channel.properties leaves the SDK uninitialized.
        assertNull(server.take(1000));

        // With the shipped assets the init now succeeds, which leaves the missing loginInfo as the
        // only reason nothing is sent.
        JSDataOnlineGame.getInstance().onApplicationCreate(RuntimeEnvironment.getApplication());
        JSDataOnlineGame.getInstance().onCreateLeveRole(
                new JSGAAccount("u1", "hero", "m", "20", "z1", "r1", 1), GemTypeCode.CREATEROLE);
        shadowOf(getMainLooper()).idle();
        // No loginInfo yet, so there is no TalkingData account to update.
        assertNull(server.take(1000));
        server.stop();
    }
}
