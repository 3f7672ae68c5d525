/*
 * The tests show CREATEROLE reaching setAccountName and LEVELUP reaching setLevel.
 */
package com.belrilor.android.gamedata.sdk.constant;

/**
 * onCreateLeveRole 的上报类型:创建角色或角色升级
 */
public enum GemTypeCode {
    CREATEROLE,
    LEVELUP
}
