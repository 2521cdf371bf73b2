/*
 * Passes on failures only: the object is cast to Boolean, and the wrapped callback runs just for
 * false while true is dropped. A null argument throws on unboxing.
 */
package com.fennetix.uauth;

import com.fennetix.uauth.authenticator.IAuthenticatorCallback;

public final class FailureForwardCallback implements IAuthenticatorCallback {
    public final IAuthenticatorCallback callback;

    public FailureForwardCallback(IAuthenticatorCallback iAuthenticatorCallback) {
        this.callback = iAuthenticatorCallback;
    }

    @Override
    public void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        if (!bool.booleanValue()) {
            this.callback.onResult(bool);
        }
    }
}
