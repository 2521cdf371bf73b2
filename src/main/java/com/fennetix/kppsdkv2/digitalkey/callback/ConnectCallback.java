package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public abstract class ConnectCallback {
    public abstract void success();

    public abstract void connecting();

    public abstract void Failure(KPPException e);
}
