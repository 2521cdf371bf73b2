/*
 * Asks for a new password twice. The first entry opens a second dialog with the
 * repeat-new-password hint, and NewPasswordMatchCallback decides whether the wrapped context gets
 * the password or code 1.
 */
package com.fennetix.uauth;

public class NewPasswordPrompt implements UAuthApi.IAuthenticatorStateCallback.PasswordContext {
    public final UAuthApi.DialogStateCallback authenticator;
    public final UAuthApi.IAuthenticatorStateCallback.PasswordContext context;

    public NewPasswordPrompt(UAuthApi.DialogStateCallback dialogStateCallback, UAuthApi.IAuthenticatorStateCallback.PasswordContext passwordContext) {
        this.authenticator = dialogStateCallback;
        this.context = passwordContext;
    }

    @Override
    public void onPasswordEntered(String str) {
        // The first entry is held only by the NewPasswordMatchCallback; nothing is checked at this
        // step.
        this.authenticator.showPasswordDialog(new NewPasswordMatchCallback(this, str), this.authenticator.context.getString(R.string.uauth_hint_input_new_pwd_again));
    }

    @Override
    public void onResultCode(int i) {
        this.context.onResultCode(i);
    }
}
