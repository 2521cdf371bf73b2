package com.fennetix;

/**
 * Forwards a fingerprint cancellation to the owner state's callback. It does nothing when no
 * callback is registered.
 */
public class FingerprintCancelTask implements Runnable {
    public final LegacyFingerprintAuthenticator.AuthCallback owner;

    public FingerprintCancelTask(LegacyFingerprintAuthenticator.AuthCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The cast below requires the registered callback to be a
        // FingerprintAuthHelper.CallbackAdapter.
        FingerprintCallback callback = this.owner.state.callback;
        if (callback != null) {
            ((FingerprintAuthHelper.CallbackAdapter) callback).stateCallback.onFingerprintAuthenticationCancelled();
        }

    }
}
