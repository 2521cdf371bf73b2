package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public abstract class DisconnectCallback {
    public abstract void success();

    public abstract void Failure(KPPException e);
}
