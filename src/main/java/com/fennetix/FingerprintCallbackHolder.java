package com.fennetix;

/**
 * Receives the fingerprint prompt's states; the authenticators' AuthenticatorStateListener passes
 * them to the UAuth state callback.
 */
public interface FingerprintCallbackHolder {
}
