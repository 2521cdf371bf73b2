/*
 * When run, tells the presenter's current callback holder that fingerprint authentication has
 * started; a null holder makes it do nothing.
 */
package com.fennetix;

public class FingerprintStartRunnable implements Runnable {
    public transient Object nbsHandler = new Object();

    public final AuthenticationManager presenter;

    public FingerprintStartRunnable(AuthenticationManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Read at run time, so the holder notified is the one in place when the runnable executes.
        FingerprintCallbackHolder callbackHolder = presenter.callbackHolder;
        // The holder is cast to AuthenticatorStateListener; any other FingerprintCallbackHolder
        // throws ClassCastException.
        if (callbackHolder != null) {
            ((LegacyFingerprintAuthenticator.AuthenticatorStateListener) callbackHolder).stateCallback.onStartFingerprintAuthentication();
        }
    }
}
