/*
 * Asks for a password twice. After the first entry, a second dialog opens with the repeat-password
 * hint, and PasswordMatchCallback compares the two entries before anything reaches the wrapped
 * context.
 */
package com.fennetix.uauth;

public class ConfirmPasswordPrompt implements UAuthApi.IAuthenticatorStateCallback.PasswordContext {
    public final UAuthApi.DialogStateCallback authenticator;
    public final UAuthApi.IAuthenticatorStateCallback.PasswordContext context;

    public ConfirmPasswordPrompt(UAuthApi.DialogStateCallback dialogStateCallback, UAuthApi.IAuthenticatorStateCallback.PasswordContext passwordContext) {
        this.authenticator = dialogStateCallback;
        this.context = passwordContext;
    }

    @Override
    public void onPasswordEntered(String str) {
        // The first entry is held only by the new PasswordMatchCallback; nothing is checked at
        // this step.
        this.authenticator.showPasswordDialog(new PasswordMatchCallback(this, str), this.authenticator.context.getString(R.string.uauth_hint_input_pwd_again));
    }

    @Override
    public void onResultCode(int i) {
        this.context.onResultCode(i);
    }
}
