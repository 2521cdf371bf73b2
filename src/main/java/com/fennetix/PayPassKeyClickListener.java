/*
 * Handles a tap on one key of a six-digit PIN pad, identified by its grid position. Positions
 * below 11, except 9, append that key's value from the view's key list and mask the matching box.
 * Position 11 deletes the last digit, and position 9 does nothing. Both branches edit the
 * PayPassView password string.
 */
package com.fennetix;

import android.view.View;

import com.fennetix.uauth.PayClickCallback;
import com.fennetix.uauth.UAuthApi;
import com.fennetix.uauth.view.PayPassView;

public class PayPassKeyClickListener implements View.OnClickListener {
    public final PayPassGridAdapter owner;

    public final int digit;

    public PayPassKeyClickListener(PayPassGridAdapter adapter, int i) {
        this.owner = adapter;
        this.digit = i;
    }

    public void onClick(View view) {
        int i = this.digit;
        if (i < 11 && i != 9) {
            // Input stops at six digits; further taps are ignored.
            if (PayPassView.getPassword(this.owner.view).length() != 6) {
                PayPassView.setPassword(this.owner.view, PayPassView.getPassword(this.owner.view) + PayPassView.getKeyList(this.owner.view).get(this.digit));
                // After the append, length minus one is the new digit's box; going from "123" to
                // "1234" masks box 3.
                PayPassView.getPasswordViews(this.owner.view)[PayPassView.getPassword(this.owner.view).length() - 1].setText("*");
                // On the sixth digit, the complete PIN is handed to the password context and the
                // dialog closes.
                if (PayPassView.getPassword(this.owner.view).length() == 6) {
                    PayPassView.OnInputFinishListener listener = PayPassView.getInputFinishListener(this.owner.view);
                    String password = PayPassView.getPassword(this.owner.view);
                    PayClickCallback handler = (PayClickCallback) listener;
                    handler.pinReceiver.onPasswordEntered(password);
                    UAuthApi.DialogStateCallback.dismissDialog(handler.authContext, handler.authParams);
                }
            }
        } else if (i == 11) {
            if (PayPassView.getPassword(this.owner.view).length() > 0) {
                // The box is cleared before the string is shortened, because its index comes from
                // the current length: "1234" clears box 3 and becomes "123". An empty password is
                // left as it is.
                PayPassView.getPasswordViews(this.owner.view)[PayPassView.getPassword(this.owner.view).length() - 1].setText("");
                PayPassView payPassView = this.owner.view;
                PayPassView.setPassword(payPassView, PayPassView.getPassword(payPassView).substring(0, PayPassView.getPassword(this.owner.view).length() - 1));
            }
        }
    }
}
