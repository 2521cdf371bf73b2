/*
 * Second step of the new-password prompt: compares the repeated entry with the first one in
 * expectedPassword. A match forwards the password to the outer prompt's context; a mismatch sends
 * result code 1.
 */
package com.fennetix.uauth;

public class NewPasswordMatchCallback implements UAuthApi.IAuthenticatorStateCallback.PasswordContext {
    public final String expectedPassword;
    public final NewPasswordPrompt outer;

    public NewPasswordMatchCallback(NewPasswordPrompt newPasswordPrompt, String str) {
        this.outer = newPasswordPrompt;
        this.expectedPassword = str;
    }

    @Override
    public void onPasswordEntered(String str) {
        // equals is called on the new entry, so it must not be null; the match is exact and
        // case-sensitive.
        if (str.equals(this.expectedPassword)) {
            this.outer.context.onPasswordEntered(str);
        } else {
            this.outer.context.onResultCode(1);
        }
    }

    @Override
    public void onResultCode(int i) {
        this.outer.context.onResultCode(i);
    }
}
