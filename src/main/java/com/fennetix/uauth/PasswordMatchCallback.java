/*
 * Confirms a repeated password against the first entry. Typing "abc" and then "abd" sends code 1
 * to the outer context; "abc" twice sends "abc". Other result codes pass through unchanged.
 */
package com.fennetix.uauth;

public class PasswordMatchCallback implements UAuthApi.IAuthenticatorStateCallback.PasswordContext {
    public final String expectedPassword;
    public final ConfirmPasswordPrompt outer;

    public PasswordMatchCallback(ConfirmPasswordPrompt confirmPasswordPrompt, String str) {
        this.outer = confirmPasswordPrompt;
        this.expectedPassword = str;
    }

    @Override
    public void onPasswordEntered(String str) {
        // equals is called on the new entry, so it must not be null.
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
