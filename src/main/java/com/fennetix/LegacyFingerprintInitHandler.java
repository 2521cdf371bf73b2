/*
 * Turns the coded result of a Soter init task into the boolean the configure caller waits for, and
 * logs a failure under the legacy authenticator's tag.
 */
package com.fennetix;

import com.fennetix.uauth.authenticator.IAuthenticatorCallback;

/**
 * Turns the Soter init result into the configure result.
 */
public class LegacyFingerprintInitHandler implements AuthStepHandler<CodedException> {
    public final IAuthenticatorCallback<Boolean> callback;

    public LegacyFingerprintInitHandler(LegacyFingerprintAuthenticator owner, IAuthenticatorCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(CodedException result) {
        if (result.errorCode != 0) {
            LogFacade.error("LegacySecureFingerprintAuthenticator", "init biometric failed");
        }
        // Only error code 0 counts as success; every other code reports false.
        callback.onResult(result.errorCode == 0);
    }
}
