package com.belrilor.android.gamedata.sdk.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

public class ConfigReader {

    /**
     * sdk 读取渠道的文件名称
     */
    public static final String CHANNELCONFIG = "channel.properties";

    /**
     * desc: 读取 渠道属性
     *
     * @param context
     * @param name
     * @return String
     */
    public static String getString(Context context, String name) {
        return getString(context, CHANNELCONFIG, name);
    }


    public static String getString(Context context, String file, String name) {
        // Missing key, empty value and any read error all return "", never null, so callers
        // cannot tell these cases apart. The reader is closed on every path.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(file)))) {
            Properties props = new Properties();
            props.load(reader);
            String value = props.getProperty(name);

            if (isNotEmpty(value)) {
                // Only non-empty values are trimmed; " 42 " becomes "42", and a value of only
                // spaces becomes "".
                return value.trim();
            } else {
                return "";

            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }


    public static boolean isNotEmpty(String src) {
        return (null != src && src.length() > 0);
    }
}
