/*
 * Checks ConfigReader against a zip built on the fly that holds only assets/channel.properties.
 * The zip is loaded into a new AssetManager, which a ContextWrapper hands out. The test pins three
 * rules: values are trimmed, a key that is absent or holds only blanks gives "", and a properties
 * file that does not exist gives "" rather than an error.
 */
package com.belrilor.android.gamedata.sdk.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConfigReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void missingKeyOrFileGivesEmptyAndValuesAreTrimmed() throws Exception {
        File apk = folder.newFile("assets.zip");
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk));
        // The assets/ prefix is where AssetManager looks inside an added archive, so the entry
        // opens as channel.properties.
        zip.putNextEntry(new ZipEntry("assets/channel.properties"));
        zip.write("CHANNEL_ID=c1  \nJS_DT_GAME_ID=   \n".getBytes("UTF-8"));
        zip.close();
        final AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        assertEquals("c1", ConfigReader.getString(context, "CHANNEL_ID"));
        assertEquals("", ConfigReader.getString(context, "JS_DT_GAME_ID"));
        assertEquals("", ConfigReader.getString(context, "MISSING"));
        // The two-argument form read channel.properties above. This form names another file, which
        // is absent here.
        assertEquals("", ConfigReader.getString(context, "jstd.properties", "TD_APP_ID"));
    }
}
