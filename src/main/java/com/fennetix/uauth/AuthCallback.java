package com.fennetix.uauth;

/**
 * Result of a bind, authenticate or password change: code 0 carries the serialized parameters.
 */
public interface AuthCallback {
    void onResult(int errorCode, String serializedParameters, String errorMessage);
}
