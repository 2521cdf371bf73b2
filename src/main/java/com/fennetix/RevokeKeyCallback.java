/*
 * Bridges the uauth result to the service's callback, turning successful auth data into a revoke
 * request string. A JSON error, or anything thrown by the callback, is logged and reported as the
 * same 5003001 failure. A RemoteException from that second report is dropped.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;
import com.fennetix.uauth.AuthCallback;

import org.json.JSONObject;

/**
 * Turns a uauth result into the revoke request. Code 0 adds userId to the auth JSON and passes it
 * on. Any other code reports KPPException 5003001.
 */
public class RevokeKeyCallback implements AuthCallback {
    public final KPPService kppService;
    public final String userId;
    public final com.fennetix.AuthCallback callback;

    public RevokeKeyCallback(KPPService kppService, String userId, com.fennetix.AuthCallback callback) {
        this.kppService = kppService;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String authData, String appData) {
        try {
            if (errorCode == 0) {
                // authData must be JSON object text; anything else throws and lands in the catch
                // below.
                JSONObject jsonObject = new JSONObject(authData);
                jsonObject.put("userId", userId);
                callback.onSuccess(String.valueOf(jsonObject));
            } else {
                AppLogger.logError(KPPService.TAG, "authenticate failed: " + errorCode);
                callback.onFailure(new KPPException(5003001, "uauth error: " + errorCode));
            }
        } catch (Exception e) {
            Builders.logError(e, Builders.builder("Generate revoke request fail"), KPPService.TAG);
            try {
                // This line is also reached when onSuccess itself threw, so the callback can get
                // onFailure after its onSuccess was already called.
                callback.onFailure(new KPPException(5003001, "uauth error: " + errorCode));
            } catch (RemoteException ignored) {
            }
        }
    }
}
