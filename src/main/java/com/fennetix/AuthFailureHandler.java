/*
 * Forwards a failure to the calibration task's callback. A KPPException passes through unchanged,
 * and any other exception is wrapped as code 255.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class AuthFailureHandler implements FailureCallback {
    public final CalibrationTask task;

    public AuthFailureHandler(CalibrationTask task) {
        this.task = task;
    }

    @Override
    public Object onFailure(Exception e) throws RemoteException {
        if (e instanceof KPPException) {
            task.callback.onFailure((KPPException) e);
        } else {
            // The text comes from getCause, not the message, so an exception with no cause yields
            // the text "null".
            task.callback.onFailure(new KPPException(255, e.getCause() + ""));
        }
        return null;
    }
}
