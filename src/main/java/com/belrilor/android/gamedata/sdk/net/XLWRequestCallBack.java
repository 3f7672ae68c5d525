/*
 * Receives one upload result, on the main thread, from XLWTaskHandler.onPostExecute.
 */
package com.belrilor.android.gamedata.sdk.net;

public interface XLWRequestCallBack {

    /**
     * @param data       服务器返回的内容,请求失败时为 null
     * @param httpMessge HTTP 响应消息,请求失败时为错误信息
     */
    void onCallback(String data, String httpMessge);
}
