/*
 * Funnels request and send into execute, which runs fetch and then parse on a four-thread pool and
 * posts the outcome to the main looper. Each call gets its own ApiResponse, which carries back the
 * request code and load type. That lets a screen that sends several requests through one callback
 * tell the answers apart. A call whose parse finishes without throwing goes to onResponse,
 * whatever the server's code; any exception goes to onError with the exception's message.
 */
package com.taldetec.melon.sixtynine.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taldetec.melon.sixtynine.base.AppConfig;
import com.taldetec.melon.sixtynine.bean.JFBBean;
import com.taldetec.melon.sixtynine.bean.JFSCBean;
import com.taldetec.melon.sixtynine.bean.NewsBean;
import com.taldetec.melon.sixtynine.callback.ConfigCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs API requests off the main thread and answers on it. method 1 is GET, 2 is POST; params
 * go in the query or the form body. The answer is {"code": 200 on success, "msg", "data"}.
 */
public class HttpClient {

    public static final int GET = 1;
    public static final int POST = 2;

    /**
     * Created lazily under the class lock, so every caller shares one pool and one handler.
     */
    private static HttpClient instance;

    /**
     * At most four requests run at once; later ones wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public void request(Context context, ConfigCallback callback, String url, int requestCode, int method, int loadType) {
        execute(null, url, callback, requestCode, method, loadType);
    }

    /**
     * This overload always reports loadType 0.
     */
    public void request(Context context, Map<String, String> params, String url, ConfigCallback callback, int requestCode, int method) {
        execute(params, url, callback, requestCode, method, 0);
    }

    /**
     * The target is fixed to AppConfig.ACCOUNT_URL; only the params vary.
     */
    public void send(Context context, Map<String, String> params, ConfigCallback callback, int requestCode, int method, int loadType) {
        execute(params, AppConfig.ACCOUNT_URL, callback, requestCode, method, loadType);
    }

    private void execute(final Map<String, String> params, final String url, final ConfigCallback callback,
                         final int requestCode, final int method, final int loadType) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final ApiResponse response = new ApiResponse(requestCode, loadType);
                boolean answered;
                try {
                    parse(fetch(url, method, encode(params)), response);
                    answered = true;
                } catch (Exception e) {
                    response.message = e.getMessage();
                    answered = false;
                }
                // Copied into a final local so the posted Runnable can capture it.
                final boolean ok = answered;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.onResponse(response);
                        } else {
                            callback.onError(response);
                        }
                    }
                });
            }
        });
    }

    /**
     * Joins URL-encoded key=value pairs with & in the map's iteration order, and a null map gives
     * "". For example, {q: "a b"} gives q=a+b, since URLEncoder writes a space as +.
     */
    static String encode(Map<String, String> params) throws IOException {
        if (params == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private static String fetch(String url, int method, String form) throws IOException {
        // Only GET puts the form in the URL: a URL ending ?a=1 plus the form b=2 becomes ?a=1&b=2,
        // and a URL without ? gets one. A method that is neither GET nor POST is sent as a GET
        // without its params.
        if (method == GET && form.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + form;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A timeout surfaces as an exception, which execute turns into onError.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(15000);
        try {
            if (method == POST) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                // With no params the POST body is empty.
                OutputStream out = connection.getOutputStream();
                out.write(form.getBytes("UTF-8"));
                out.close();
            }
            // A status of 400 or higher reads the error stream, so a JSON error body is still
            // parsed and reaches onResponse.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                // A response with no body becomes an IOException such as "HTTP 404", and that is
                // the message onError receives.
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            // Runs both on success and on every exception path.
            connection.disconnect();
        }
    }

    /**
     * Fills success, message and data; data is converted by request code, as the callers cast it.
     */
    static void parse(String body, ApiResponse response) {
        JSONObject json = JSON.parseObject(body);
        // A missing code reads as 0, so it counts as failure, but the body still counts as
        // answered.
        response.success = json.getIntValue("code") == 200;
        response.message = json.getString("msg");
        Object data = json.get("data");
        // Without data, response.data stays null, which the callers check before reading rows.
        if (data == null) {
            return;
        }
        // The data is written back to text and parsed again into the type its request code
        // expects.
        String text = JSON.toJSONString(data);
        switch (response.requestCode) {
            case 10001:
            case 100005:
                response.data = JSON.parseArray(text, NewsBean.class);
                break;
            case 10014:
                response.data = JSON.parseObject(text, JFSCBean.class);
                break;
            case 10015:
                response.data = JSON.parseObject(text, JFBBean.class);
                break;
            default:
                // Other codes, 10040 among them, keep fastjson's own object.
                response.data = data;
        }
    }
}
