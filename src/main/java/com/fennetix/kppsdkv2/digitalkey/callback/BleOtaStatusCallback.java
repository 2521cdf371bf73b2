/*
 * Reports an OTA update run to the host app: whether an update is needed, progress as two ints,
 * and the outcome as success, already up to date, or a KPPException failure.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public abstract class BleOtaStatusCallback {
    public abstract void alreadyUpToDate();

    public abstract void needUpdateOta(boolean arg0);

    public abstract void updateOtaFailure(KPPException e);

    public abstract void updateOtaProcess(int arg0, int arg1);

    public abstract void updateOtaSuccess();
}
