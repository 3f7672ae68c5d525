package com.belrilor.android.gamedata.sdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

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
 * An init whose context has no channel.properties leaves the SDK uninitialized. The config
 * differs from the other tests' only to get a sandbox of its own, where JSDataOnlineGame has
 * never been initialized.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.belrilor.android.gamedata.sdk")
public class FailedInitTest {

    @Test
    public void loginInfoAfterAnInitWithoutChannelIdsSendsNothing() throws Exception {
        LogCollectServer server = LogCollectServer.start();
        System.setProperty("jstd.report.url", server.url());
        Context noChannelFile = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        JSDataOnlineGame.getInstance().onApplicationCreate(noChannelFile, "ad-id", "td-id");
        JSDataOnlineGame.getInstance().loginInfo("u1", "account1", "guest");
        shadowOf(getMainLooper()).idle();
        assertNull(server.take(1000));
        server.stop();
    }
}
