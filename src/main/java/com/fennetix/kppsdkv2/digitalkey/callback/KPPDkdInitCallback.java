package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public abstract class KPPDkdInitCallback {
    public abstract void onDKDInitFailure(KPPException e);

    public abstract void onDKDInitSuccess();
}
