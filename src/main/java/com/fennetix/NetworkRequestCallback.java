/*
 * Turns an HTTP reply into a call on a NetworkRequest callback. The body is parsed as JSON, and
 * its "code" field selects success, token error or generic failure. Transport failures and parse
 * errors both end as failure 1001005. Every failure path reaches the app through the callback's
 * listener, so the callback must be a JsonArrayResponseHandler whose listener is a
 * RemoteListCallback.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.digitalkey.network.NetworkRequest;

import org.json.JSONObject;

public class NetworkRequestCallback implements HttpResponseCallback {
    public final String requestDescription;
    public final NetworkRequest.Callback callback;

    public NetworkRequestCallback(String description, NetworkRequest.Callback callback2) {
        this.requestDescription = description;
        this.callback = callback2;
    }

    @Override
    public void handleResponse(String responseBody) {
        AppLogger.logError(NetworkRequest.TAG, LogHelper.builder("Request: ").append(this.requestDescription).append(", success: ").append(responseBody).toString());
        try {
            JSONObject json = new JSONObject(responseBody);
            // getString throws when "code" is missing, which sends control to the catch.
            String code = json.getString("code");
            if (code.equals(NetworkRequest.SUCCESS_CODE)) {
                // An exception thrown from onResponse is also caught below and reported as a
                // 1001005 failure.
                this.callback.onResponse(json.getString("data"));
            } else if (code.equals(NetworkRequest.TOKEN_ERROR_CODE)) {
                ((RemoteListCallback) ((JsonArrayResponseHandler) this.callback).listener).onFailure(new KPPException(1001003, "token invalid"));
            } else {
                ((RemoteListCallback) ((JsonArrayResponseHandler) this.callback).listener).onFailure(new KPPException(1001005, "network fail", Integer.parseInt(code), json.getString("message")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.appendAndLog(e, new StringBuilder().append("Parse: ").append(responseBody).append(", fail: "), NetworkRequest.TAG);
            ((RemoteListCallback) ((JsonArrayResponseHandler) this.callback).listener).onFailure(new KPPException(1001005, LogHelper.builder("network fail ").append(e.getMessage()).toString()));
        }
    }

    @Override
    public void handleFailure(Exception exception) {
        // The original exception is kept as the cause of the reported failure.
        LogHelper.appendAndLog(exception, LogHelper.builder("Request: ").append(this.requestDescription).append(", fail: "), NetworkRequest.TAG);
        ((RemoteListCallback) ((JsonArrayResponseHandler) this.callback).listener).onFailure(new KPPException(1001005, LogHelper.builder("network fail ").append(exception.getMessage()).toString(), exception));
    }
}
