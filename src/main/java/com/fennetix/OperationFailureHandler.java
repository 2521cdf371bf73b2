/*
 * Failure step for a car operation: it clears the session's operation data, then forwards a
 * KPPException unchanged or replaces any other error with 9002003 and logs that error's message.
 * It returns null.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class OperationFailureHandler implements FailureCallback {
    public final CarOperationCallback2 callback;

    public OperationFailureHandler(CarOpManager operationHolder,
                                   CarOperationCallback2 callback) {
        this.operationHolder = operationHolder;
        this.callback = callback;
    }

    public final CarOpManager operationHolder;

    @Override
    public Object onFailure(Exception error) throws RemoteException {
        // Clearing comes first, so the data is dropped even if the callback throws
        // RemoteException.
        operationHolder.secureSession.clearOperationData();
        if (error instanceof KPPException) {
            callback.onFailure((KPPException) error);
        } else {
            callback.onFailure(new KPPException(9002003, "Operate failed"));
            AppLogger.logError("", error.getMessage());
        }
        return null;
    }
}
