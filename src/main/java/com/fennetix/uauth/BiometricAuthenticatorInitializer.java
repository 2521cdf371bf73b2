/*
 * Reacts to a Boolean signal by building the legacy fingerprint authenticator and configuring it
 * for one user and a set of authenticator ids. The instance is also stored in the static
 * UAuthApi.fingerprintAuthenticator. Setup finishes in BiometricInitResultHandler, which reads
 * this object's callback field.
 */
package com.fennetix.uauth;

import android.content.Context;

import com.fennetix.Authenticator;
import com.fennetix.LegacyFingerprintAuthenticator;
import com.fennetix.LogFacade;
import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.UAuthException;

public final class BiometricAuthenticatorInitializer implements IAuthenticatorCallback {
    public final int[] authenticatorIds;
    public final IAuthenticatorCallback callback;
    public final Context context;
    public final String userId;

    public BiometricAuthenticatorInitializer(Context context, IAuthenticatorCallback iAuthenticatorCallback, String str, int[] iArr) {
        this.context = context;
        this.callback = iAuthenticatorCallback;
        this.userId = str;
        this.authenticatorIds = iArr;
    }

    @Override
    public void onResult(Object obj) {
        // Only true starts setup; false returns without calling the callback.
        if (((Boolean) obj).booleanValue()) {
            Authenticator authenticator;
            try {
                authenticator = UAuthApi.fingerprintAuthenticator = new LegacyFingerprintAuthenticator(this.context);
            } catch (UAuthException e) {
                // If construction throws, initialization is still marked finished and the caller
                // gets false.
                LogFacade.error("UAuthClientSDK.UAuthApi", "Failed to build biometric Authenticator with ", e.getMessage());
                UAuthApi.setInitialized();
                this.callback.onResult(false);
                return;
            }
            authenticator.configure(this.userId, this.authenticatorIds, new BiometricInitResultHandler(this));
        }
    }
}
