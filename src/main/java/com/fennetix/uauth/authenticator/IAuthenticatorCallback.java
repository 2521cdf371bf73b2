package com.fennetix.uauth.authenticator;

/**
 * Receives the single result of an authenticator operation.
 */
public interface IAuthenticatorCallback<T> {
    void onResult(T result);
}
