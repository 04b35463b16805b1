/*
 * Sends form-encoded POSTs to the SDK server. post starts a new thread per call; request builds
 * the body, writes it and reads the whole reply; the outcome is then handed back through the
 * activity's runOnUiThread to deliver, which parses it into the callback's bean.
 */
package com.belneria.hierarchy.util;

import android.app.Activity;

import com.belneria.hierarchy.network.ApiCallback;
import com.ralsatec.global.domain.Result;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a form to the SDK's server on a thread of its own and answers on the main thread: code 0
 * goes to onSuccess, another code to onFailure with the server's message, and no answer (an I/O
 * error or a body that is not JSON) to onFailure with -1.
 */
public class HttpRequestHelper {

    public static <T extends Result> void post(final Activity activity, final String url,
                                               final Map<String, Object> params, final ApiCallback<T> callback) {
        // One new thread per call with no pool or cancellation; requests started together may
        // answer in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                String error = null;
                // Only IOException is caught; its toString becomes the failure text that deliver
                // passes to onFailure with -1.
                try {
                    body = request(url, params);
                } catch (IOException e) {
                    error = e.toString();
                }
                // Copied into finals so the inner Runnable can capture them; exactly one of answer
                // and reason is non-null.
                final String answer = body;
                final String reason = error;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        deliver(answer, reason, callback);
                    }
                });
            }
        }).start();
    }

    private static String request(String url, Map<String, Object> params) throws IOException {
        StringBuilder form = new StringBuilder();
        // Each key and value is URL-encoded as UTF-8 and pairs are joined by '&', e.g. email "a b"
        // and funcType 2 give "email=a+b&funcType=2", in the map's iteration order; String.valueOf
        // turns a null value into the text "null".
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // 15 seconds each for connecting and reading; a timeout is an IOException and so ends
            // as a -1 failure.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 becomes an IOException, so an error response's body is
            // never read and the caller sees -1 with text like "java.io.IOException: HTTP 500".
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            // Runs also when the status check throws, so the connection is released on every path.
            connection.disconnect();
        }
    }

    /**
     * Parses on the main thread, so beans that keep static state (BindStatusResponse) change only
     * there.
     */
    private static <T extends Result> void deliver(String body, String error, ApiCallback<T> callback) {
        if (error != null) {
            callback.onFailure(-1, error);
            return;
        }
        // A fresh bean for each answer, made by the callback from its class token or its override.
        T bean = callback.getResponseResultObject();
        try {
            bean.parseJson(new JSONObject(body));
        } catch (JSONException e) {
            callback.onFailure(-1, e.toString());
            return;
        }
        // Code 0 means success; getCode holds what Result's parse read from the JSON.
        if (bean.getCode() == 0) {
            callback.onSuccess(bean, false);
        } else {
            callback.onFailure(bean.getCode(), bean.getMsg());
        }
    }
}
