/*
 * Stand-in for the game's log-collect server, which can't be had here. An HTTP server on
 * 127.0.0.1 at a free port that answers POST /index/getinfo: it decodes each form body into a map
 * of fields, keeps the reports in the order they came, and answers 200 with a short body. Point
 * the SDK at it with the system property jstd.report.url = url().
 */
package logcollect;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class LogCollectServer {
    private final HttpServer mServer;
    private final BlockingQueue<Map<String, String>> mReports = new LinkedBlockingQueue<Map<String, String>>();

    private LogCollectServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/index/getinfo", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                if (!"POST".equals(exchange.getRequestMethod())) {
                    exchange.sendResponseHeaders(HttpURLConnection.HTTP_BAD_METHOD, -1);
                    exchange.close();
                    return;
                }
                Map<String, String> report = decode(read(exchange.getRequestBody()));
                mReports.add(report);
                byte[] reply = ("received " + report.get("action")).getBytes("UTF-8");
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, reply.length);
                OutputStream out = exchange.getResponseBody();
                out.write(reply);
                out.close();
            }
        });
    }

    public static LogCollectServer start() throws IOException {
        LogCollectServer server = new LogCollectServer();
        server.mServer.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/index/getinfo";
    }

    /**
     * The next report in the order they came, or null when none comes within timeoutMillis.
     */
    public Map<String, String> take(long timeoutMillis) throws InterruptedException {
        return mReports.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        mServer.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            body.write(buffer, 0, n);
        }
        return body.toString("UTF-8");
    }

    private static Map<String, String> decode(String body) throws IOException {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }
}
