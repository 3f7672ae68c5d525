/*
 * Each instance runs one form POST. doInBackground URL-encodes the first map into key=value pairs
 * joined by &, sends it, reads the whole reply and returns it with the response message.
 * onPostExecute then hands both values to the callback on the main thread. Any exception, such as
 * a malformed URL or a refused connection, becomes a null body plus the exception's message, so
 * nothing is thrown to the caller. An AsyncTask can execute only once, so every report needs a new
 * handler.
 */
package com.belrilor.android.gamedata.sdk.net;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 上报任务:在后台把参数以表单(UTF-8)POST 到 url,回到主线程后把结果交给回调
 */
public class XLWTaskHandler extends AsyncTask<Map<String, String>, Void, String[]> {

    /**
     * A cached pool shared by every handler in the process. It starts a thread for each concurrent
     * task and reuses idle ones.
     */
    public static final Executor FULL_TASK_EXECUTOR = Executors.newCachedThreadPool();

    private final String mUrl;
    private final XLWRequestCallBack mCallBack;

    /**
     * context is accepted but not kept.
     */
    public XLWTaskHandler(Context context, String url, XLWRequestCallBack callBack) {
        mUrl = url;
        mCallBack = callBack;
    }

    @Override
    protected String[] doInBackground(Map<String, String>... params) {
        HttpURLConnection conn = null;
        try {
            StringBuilder body = new StringBuilder();
            // Only params[0] is read. For example, {a=1, b=x y} becomes a=1&b=x+y, an empty map
            // sends an empty body, and a null map throws inside the try, so it ends as a failure
            // result.
            for (Map.Entry<String, String> entry : params[0].entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                // 值为 null 时按空值上报
                String value = entry.getValue() == null ? "" : entry.getValue();
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(value, "UTF-8"));
            }
            conn = (HttpURLConnection) new URL(mUrl).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();

            int code = conn.getResponseCode();
            // Codes of 400 and above read the error stream instead. That stream may be null, in
            // which case the body stays empty and "" is returned rather than null.
            InputStream in = code < HttpURLConnection.HTTP_BAD_REQUEST ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            if (in != null) {
                // Copies the reply in 1 KB chunks until read returns -1.
                byte[] buffer = new byte[1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    reply.write(buffer, 0, n);
                }
                in.close();
            }
            return new String[]{reply.toString("UTF-8"), conn.getResponseMessage()};
        } catch (Exception e) {
            return new String[]{null, e.getMessage()};
        } finally {
            if (conn != null) {
                // Runs on success and on failure alike, so the connection is always released.
                conn.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String[] result) {
        // A null callback drops the result silently.
        if (mCallBack != null) {
            mCallBack.onCallback(result[0], result[1]);
        }
    }
}
