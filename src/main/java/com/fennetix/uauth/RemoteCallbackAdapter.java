/*
 * Receives results through the Binder stub and passes the error code, serialized parameters and
 * message to a local AuthCallback unchanged, with no filtering on the code.
 */
package com.fennetix.uauth;

import com.fennetix.uauth.RemoteAuthenticatorCallback.RemoteAuthenticatorCallbackStub;

public class RemoteCallbackAdapter extends RemoteAuthenticatorCallbackStub {
    public final AuthCallback callback;

    public RemoteCallbackAdapter(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String serializedParameters, String errMessage) {
        callback.onResult(errorCode, serializedParameters, errMessage);
    }
}
