package com.fennetix;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/** A GET of url with params as its query, run on its own thread; the body goes to callback. */
public class GetRequestTask implements Runnable {
    public final String url;
    public final Map<String, ?> params;
    public final Map<String, String> headers;
    public final HttpResponseCallback callback;

    public GetRequestTask(String url, Map<String, ?> params, Map<String, String> headers, HttpResponseCallback callback) {
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public void run() {
        StringBuilder query = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        try {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                query.append(separator).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                separator = '&';
            }
            callback.handleResponse(read(ByteUtils.openConnection2(query.toString(), "GET", headers)));
        } catch (Exception e) {
            callback.handleFailure(e);
        }
    }

    /** The body of a 2xx answer (openConnection2 asks for gzip); any other status throws. */
    public static String read(HttpURLConnection conn) throws Exception {
        try {
            InputStream in = conn.getInputStream();
            return ByteUtils.readStream("gzip".equalsIgnoreCase(conn.getContentEncoding()) ? new GZIPInputStream(in) : in);
        } finally {
            conn.disconnect();
        }
    }
}
