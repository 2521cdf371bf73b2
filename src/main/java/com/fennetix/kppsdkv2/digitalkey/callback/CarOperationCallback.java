package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public abstract class CarOperationCallback {
    public abstract void onOperationSuccess(byte[] returnData);

    public abstract void onOperationFailure(KPPException e);
}
