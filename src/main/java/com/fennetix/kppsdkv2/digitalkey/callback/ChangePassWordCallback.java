package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public abstract class ChangePassWordCallback {
    public abstract void onSuccess();

    public abstract void onFailure(KPPException e);
}
