/*
 * Runnable that reports a failed fingerprint attempt: it reads the callback holder from the
 * callback's presenter and, when one is set, casts it to AuthenticatorStateListener and calls
 * onFingerprintAuthenticationFailed on its state callback.
 */
package com.fennetix;

public class FingerprintFailureNotifier implements Runnable {

    public transient Object nbsHandler = new Object();
    public final AuthenticationManager.AuthenticationCallback sessionState;

    public FingerprintFailureNotifier(AuthenticationManager.AuthenticationCallback state) {
        this.sessionState = state;
    }

    @Override
    public void run() {
        FingerprintCallbackHolder callbackHolder = sessionState.presenter.callbackHolder;
        if (callbackHolder != null) {
            ((LegacyFingerprintAuthenticator.AuthenticatorStateListener) callbackHolder).stateCallback.onFingerprintAuthenticationFailed();
        }
    }
}
