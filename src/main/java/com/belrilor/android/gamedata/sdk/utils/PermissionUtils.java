/*
 * Reports whether the app still lacks a runtime permission. PERMISSION holds the phone-state
 * permission for callers to check or request.
 */
package com.belrilor.android.gamedata.sdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    public static String[] PERMISSION = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Returns true only when the permission is missing. Below API 23 it keeps the default false,
     * so older devices always count as granted.
     */
    public static boolean isLacksOfPermission(Context context, String permission) {
        boolean isLacks = false ;    
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 6.0 以上才有运行时权限，低版本视为已授予
            isLacks =  PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                    context.getApplicationContext(), permission);
        }     
        return isLacks;
    }

}
