/*
 * Completes biometric setup: a true result sets the static UAuthApi.initResult flag, which nothing
 * here clears. Initialization is then marked done, and the same Boolean goes to the initializer's
 * callback.
 */
package com.fennetix.uauth;

import com.fennetix.uauth.authenticator.IAuthenticatorCallback;

public class BiometricInitResultHandler implements IAuthenticatorCallback {
    public final BiometricAuthenticatorInitializer initializer;

    public BiometricInitResultHandler(BiometricAuthenticatorInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onResult(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            UAuthApi.initResult = true;
        }
        UAuthApi.setInitialized();
        this.initializer.callback.onResult(obj);
    }
}
