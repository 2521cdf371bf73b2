package com.fennetix;

import android.view.View;

import com.fennetix.uauth.PayClickCallback;
import com.fennetix.uauth.UAuthApi;
import com.fennetix.uauth.view.PayPassView;

public class PayPassClickListener implements View.OnClickListener {

    public final PayPassView view;

    public PayPassClickListener(PayPassView view) {
        this.view = view;
    }

    /**
     * Resets the view, reports result 0 (cancel) to the password context, then closes the dialog.
     */
    @Override
    public void onClick(View v) {
        this.view.reset();
        // The view's listener must be a PayClickCallback, or the cast fails.
        PayClickCallback m = (PayClickCallback) PayPassView.getInputFinishListener(view);
        m.pinReceiver.onResultCode(0);
        UAuthApi.DialogStateCallback.dismissDialog(m.authContext, m.authParams);
    }

}
