package com.fennetix.uauth;

/**
 * Hands the remote side's password change result to the wrapped AuthCallback unchanged.
 */
public class AuthCallbackAdapter extends RemoteAuthenticatorCallback.RemoteAuthenticatorCallbackStub {
    public final AuthCallback callback;

    public AuthCallbackAdapter(RemoteUAuthApiWrapper remoteUAuthApiWrapper, AuthCallback authCallback) {
        callback = authCallback;
    }

    @Override
    public void onResult(int i, String str, String str2) {
        callback.onResult(i, str, str2);
    }
}
