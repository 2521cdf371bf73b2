package com.fennetix;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

import java.security.Signature;

/**
 * The system fingerprint prompt.
 */
public class AuthenticationRequest {
    public final FingerprintManager manager;

    public AuthenticationRequest(Context context) {
        manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /**
     * A signature that the fingerprint unlocks.
     */
    public static class SignatureOperand {
        public final FingerprintManager.CryptoObject cryptoObject;

        public SignatureOperand(Signature signature) {
            cryptoObject = new FingerprintManager.CryptoObject(signature);
        }
    }

    public boolean isEnrolled() {
        return manager != null && manager.hasEnrolledFingerprints();
    }

    /**
     * A null operand prompts without a crypto object, for keys a Soter server authorizes itself.
     */
    public void authenticate(SignatureOperand operand, int flags, CancellationSignal cancellationSignal,
                             FingerprintManager.AuthenticationCallback callback, Handler handler) {
        manager.authenticate(operand == null ? null : operand.cryptoObject, cancellationSignal, flags, callback, handler);
    }
}
