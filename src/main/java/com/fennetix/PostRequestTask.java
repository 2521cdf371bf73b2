/*
 * Makes a blocking HTTP POST whose body is the params map as UTF-8 JSON, then passes the read
 * response or any exception to the callback. As a Runnable, it leaves the choice of thread to the
 * caller.
 */
package com.fennetix;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/** A POST of params as a JSON object to url, run on its own thread; the body goes to callback. */
public class PostRequestTask implements Runnable {
    public final String url;
    public final Map<String, String> headers;
    public final Map<String, ?> params;
    public final HttpResponseCallback callback;

    public PostRequestTask(String url, Map<String, String> headers, Map<String, ?> params, HttpResponseCallback callback) {
        this.url = url;
        this.headers = headers;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection conn = ByteUtils.openConnection2(url, "POST", headers);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // try-with-resources closes the body stream before GetRequestTask.read reads the
            // response.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8));
            }
            callback.handleResponse(GetRequestTask.read(conn));
        } catch (Exception e) {
            callback.handleFailure(e);
        }
    }
}
