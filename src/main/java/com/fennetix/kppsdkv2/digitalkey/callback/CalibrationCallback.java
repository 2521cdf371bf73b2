/*
 * Reports a calibration run: onStart and onSuccess each carry an int, onAllSuccess ends the whole
 * run, and onFailure carries a KPPException.
 */
package com.fennetix.kppsdkv2.digitalkey.callback;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * SDK callback implemented by the host app.
 */
public abstract class CalibrationCallback {
    public abstract void onAllSuccess();

    public abstract void onFailure(KPPException e);

    public abstract void onStart(int arg0);

    public abstract void onSuccess(int arg0);
}
