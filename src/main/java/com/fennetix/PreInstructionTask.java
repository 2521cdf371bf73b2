package com.fennetix;

/**
 * Tells the state callback that the fingerprint matched. Nothing happens when no callback holder is
 * set on the presenter.
 */
public class PreInstructionTask implements Runnable {
    public final AuthenticationManager.AuthenticationCallback owner;

    public PreInstructionTask(AuthenticationManager.AuthenticationCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FingerprintCallbackHolder callbackHolder = this.owner.presenter.callbackHolder;
        if (callbackHolder != null) {
            ((LegacyFingerprintAuthenticator.AuthenticatorStateListener) callbackHolder).stateCallback.onFingerprintAuthenticationSucceed();
        }
    }
}
