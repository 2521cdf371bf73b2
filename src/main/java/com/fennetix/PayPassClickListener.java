package com.fennetix;

import android.view.View;

import com.fennetix.uauth.PayPassRequest;
import com.fennetix.uauth.UAuthApi;
import com.fennetix.uauth.view.PayPassView;

public class PayPassClickListener implements View.OnClickListener {

    public final PayPassView view;

    public PayPassClickListener(PayPassView view) {
        this.view = view;
    }

    /**
     * Resets the view, reports result 0 to the request's listener, then asks for the password
     * dialog.
     */
    @Override
    public void onClick(View v) {
        this.view.reset();
        // The view's request must be a PayPassRequest, or the cast fails.
        PayPassRequest m = (PayPassRequest) PayPassView.getRequest(view);
        m.listener.onResult(0);
        UAuthApi.DialogStateCallback dialogStateCallback = null;
        dialogStateCallback.showPasswordDialog(m.context, m.params);
    }

}
