package com.fennetix.uauth;

import android.app.AlertDialog;

import com.fennetix.uauth.view.PayPassView;

/**
 * What a password sheet reports to: the dialog state callback and its dialog, and the password
 * context that receives the PIN or a result code.
 */
public class PayClickCallback implements PayPassView.OnInputFinishListener {
    public final UAuthApi.DialogStateCallback authContext;
    public final UAuthApi.IAuthenticatorStateCallback.PasswordContext pinReceiver;
    public final AlertDialog authParams;

    public PayClickCallback(UAuthApi.DialogStateCallback authContext,
                            UAuthApi.IAuthenticatorStateCallback.PasswordContext pinReceiver, AlertDialog authParams) {
        this.authContext = authContext;
        this.pinReceiver = pinReceiver;
        this.authParams = authParams;
    }
}
