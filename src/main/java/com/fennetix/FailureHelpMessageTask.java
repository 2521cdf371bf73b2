/*
 * Runnable that delivers a fingerprint help message and its id to the state callback held by the
 * owner's presenter. It formats the text through the owner first, and it does nothing when no
 * callback holder is set.
 */
package com.fennetix;

public class FailureHelpMessageTask implements Runnable {
    public final int messageId;
    public final CharSequence message;

    public final AuthenticationManager.AuthenticationCallback owner;

    public FailureHelpMessageTask(AuthenticationManager.AuthenticationCallback owner,
                                  int messageId,
                                  CharSequence message) {
        this.owner = owner;
        this.messageId = messageId;
        this.message = message;
    }

    @Override
    public void run() {
        // The holder is read when the task runs, not when it is constructed.
        FingerprintCallbackHolder listener = owner.presenter.callbackHolder;
        if (listener != null) {
            int id = messageId;
            String data = owner.format(message);
            ((LegacyFingerprintAuthenticator.AuthenticatorStateListener) listener).stateCallback
                    .onFingerprintAuthenticationHelp(id, data);
        }
    }
}
