package com.fennetix;


import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;
import com.fennetix.uauth.AuthCallback;

/**
 * Hands the signed NFC challenge to the applet's callback, or the uauth failure as 4003001.
 * An exception the app callback throws is only logged.
 */
public class NfcChallengeCallback implements AuthCallback {
    public final MessageCallback callback;

    public NfcChallengeCallback(KppServiceBinder binder, MessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String serializedParameters, String errorMessage) {
        try {
            if (errorCode == 0) {
                callback.onSuccess(serializedParameters.getBytes());
            } else {
                callback.onFailure(new KPPException(4003001, "uauth error: " + errorCode + " " + errorMessage));
            }
        } catch (RuntimeException e) {
            AppLogger.logErrorWithCause(KPPService.TAG, "Callback fail", e);
        }
    }
}
