package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public abstract class DkRevokeReqCallback {
    public abstract void onSignFailure(KPPException e);

    public abstract void onSignSuccess(String arg0);
}
