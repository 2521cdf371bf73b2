/*
 * Handles the result of a user authentication made for key sharing. On error code 0 it parses the
 * auth data as a JSON object, adds the service's user id and device id, and sends the serialized
 * object to the transfer callback. Any other code is reported as KPPException 4003001 with the
 * code shown in hex. If parsing or the callback throws, the exception is logged and the same
 * 4003001 failure is sent.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;
import com.fennetix.uauth.AuthCallback;

import org.json.JSONObject;

public class ShareAuthCallback implements AuthCallback {
    public final KPPService kppService;
    public final TransferCallback callback;

    public ShareAuthCallback(KPPService kppService, TransferCallback callback) {
        this.kppService = kppService;
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String authData, String appData) {
        try {
            if (errorCode == 0) {
                JSONObject jsonObject = new JSONObject(authData);
                jsonObject.put("userId", KPPService.getUserId(kppService));
                jsonObject.put("deviceId", KPPService.getDeviceId(kppService));
                AppLogger.logInfo(KPPService.TAG, "In share, device id is: " + KPPService.getDeviceId(kppService));
                callback.onSuccess(String.valueOf(jsonObject));
            } else {
                // Example: errorCode 26 is reported as "uauth error: 0x1a".
                callback.onFailure(new KPPException(4003001, String.format("uauth error: 0x%x", errorCode)));
                AppLogger.logError(KPPService.TAG, String.format("authenticate failed: 0x%x", errorCode));
            }
        } catch (Exception e) {
            // Also reached when callback.onSuccess itself throws; errorCode is then 0, so the
            // failure text reads "uauth error: 0x0".
            Builders.logException(e, Builders.newBuilder("Generate share request fail"), KPPService.TAG);
            try {
                callback.onFailure(new KPPException(4003001, String.format("uauth error: 0x%x", errorCode)));
            } catch (RemoteException ignored) {
            }
        }
    }
}
