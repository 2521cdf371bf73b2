package com.fennetix;

import android.os.CancellationSignal;

import java.security.SignatureException;

/**
 * A backend's signing of data with an auth key; the key signs only once the user has
 * authenticated through authenticate.
 */
public interface SignatureOperation {
    String getKeyName();

    void update(byte[] data) throws SignatureException;

    byte[] sign() throws SignatureException;

    void authenticate(AuthenticationRequest request, CancellationSignal cancellationSignal,
                      AuthenticationManager.AuthenticationCallback callback);
}
