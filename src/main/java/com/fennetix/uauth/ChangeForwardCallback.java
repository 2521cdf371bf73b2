/*
 * Logs an initialize or changeUserReference result under the owner provider's class name, then
 * passes it unchanged to the wrapped ChangeCallback.
 */
package com.fennetix.uauth;

import com.fennetix.AppLogger;
import com.fennetix.uauth.authenticator.IAuthenticatorCallback;

/**
 * Hands an initialize or changeUserReference result on to the caller's ChangeCallback.
 */
public class ChangeForwardCallback implements IAuthenticatorCallback<Boolean>, ChangeCallback {
    public final UAuthProvider owner;
    public final ChangeCallback callback;

    public ChangeForwardCallback(UAuthProvider owner, ChangeCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * This one onResult(Boolean) satisfies both IAuthenticatorCallback<Boolean> and
     * ChangeCallback, so the object can be handed to either kind of caller.
     */
    @Override
    public void onResult(Boolean result) {
        // owner must be non-null, since its class name is read before the result is forwarded.
        AppLogger.logInfo(owner.getClass().getSimpleName(), "result: " + result);
        callback.onResult(result);
    }
}
