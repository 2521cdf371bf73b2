/*
 * Sends a request to the stored base URL plus a route on a new thread, authenticated by the stored
 * token in a verifyToken header. The method is fixed to POST, so a PostRequestTask always runs,
 * and the reply reaches the caller's Callback through a NetworkRequestCallback.
 */
package com.fennetix.kppsdkv2.digitalkey.network;

import com.fennetix.Builders;
import com.fennetix.AppLogger;
import com.fennetix.ByteUtils;
import com.fennetix.GetRequestTask;
import com.fennetix.JsonArrayResponseHandler;
import com.fennetix.NetworkRequestCallback;
import com.fennetix.PostRequestTask;
import com.fennetix.RemoteListCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.HashMap;
import java.util.Map;


public class NetworkRequest {

    public static String TAG = "KPPManager";

    public static String SUCCESS_CODE = "10000";

    public enum Method {
        GET, POST
    }

    public static String TOKEN_ERROR_CODE = "54004";

    public interface Callback {
        void onResponse(String response);
    }

    public static void request(String route, Map<String, ?> params, final Callback callback){
        final Method method = Method.POST;
        String token = ByteUtils.getPref("token");
        // With no token nothing is sent; the callback must be a JsonArrayResponseHandler whose
        // listener is a RemoteListCallback, since it is cast that way to report error 1001002.
        if(token == null || token.isEmpty()){
            KPPException exception = new KPPException(1001002, "token is null");
            ((RemoteListCallback) ((JsonArrayResponseHandler) callback).listener).onFailure(exception);
            return;
        }

        String baseUrl = ByteUtils.getPref("baseUrl");
        // A missing base URL becomes empty, so the route alone forms the URL.
        if(baseUrl == null || baseUrl.isEmpty()){
            baseUrl = "";
        }
        String url = Builders.concat(baseUrl, route);

        HashMap<String,String> headers = new HashMap();
        headers.put("verifyToken",token);
        headers.put("apiKey", "");

        // params must be non-null, since its toString is logged here.
        AppLogger.logError(TAG, Builders.builder("Request: ", url, ", ").append(params.toString()).toString());
        NetworkRequestCallback networkRequestCallback = new NetworkRequestCallback(url, callback);
        switch (method) {
            case GET:
                new Thread(new GetRequestTask(url, params, headers, networkRequestCallback)).start();
                break;
            case POST:
                new Thread(new PostRequestTask(url, headers, params, networkRequestCallback)).start();
                break;
        }
    }


}
