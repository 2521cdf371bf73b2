/*
 * Runnable that tells the fingerprint state callback authentication was cancelled, reading the
 * holder from the owner's presenter when it runs.
 */
package com.fennetix;

public class FingerprintCancelTask implements Runnable {
    public final AuthenticationManager.AuthenticationCallback owner;

    public FingerprintCancelTask(AuthenticationManager.AuthenticationCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The cast below requires the registered callback to be an AuthenticatorStateListener.
        FingerprintCallbackHolder callback = this.owner.presenter.callbackHolder;
        // With no holder set, running the task does nothing.
        if (callback != null) {
            ((LegacyFingerprintAuthenticator.AuthenticatorStateListener) callback).stateCallback.onFingerprintAuthenticationCancelled();
        }

    }
}
