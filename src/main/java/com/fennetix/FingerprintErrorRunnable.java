/*
 * When run, forwards a fingerprint error code and message to the state callback of the presenter's
 * current callback holder.
 */
package com.fennetix;

public class FingerprintErrorRunnable implements Runnable {
    public transient Object nbsHandler = new Object();

    public final AuthenticationManager.AuthenticationCallback owner;
    public final int errorCode;
    public final CharSequence errorMessage;

    public FingerprintErrorRunnable(AuthenticationManager.AuthenticationCallback owner, int errorCode, CharSequence errorMessage) {
        this.owner = owner;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        // The holder is read at run time, not when the runnable is built, so if it is cleared in
        // between, the error is silently dropped.
        FingerprintCallbackHolder callbackHolder = owner.presenter.callbackHolder;
        if (callbackHolder != null) {
            ((LegacyFingerprintAuthenticator.AuthenticatorStateListener) callbackHolder).stateCallback.onFingerprintAuthenticationError(errorCode, errorMessage);
        }
    }
}
