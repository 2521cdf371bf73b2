/*
 * Forwards rejections only: the object is cast to Boolean, and the wrapped callback fires for
 * false while true is ignored. A null argument throws NullPointerException on unboxing.
 */
package com.fennetix.uauth;

import com.fennetix.uauth.authenticator.IAuthenticatorCallback;

public final class RejectionForwardCallback implements IAuthenticatorCallback {
    public final IAuthenticatorCallback callback;

    public RejectionForwardCallback(IAuthenticatorCallback iAuthenticatorCallback) {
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
