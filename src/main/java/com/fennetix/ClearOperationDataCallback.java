/*
 * On a successful result, clears the secure session's stored operation data and then passes the
 * raw response bytes to the app callback. A RemoteException from that callback propagates to the
 * caller.
 */
package com.fennetix;

import android.os.RemoteException;

public class ClearOperationDataCallback implements ResultCallback {
    public final CarOpManager session;
    public final CarOperationCallback2 callback;

    public ClearOperationDataCallback(CarOpManager session, CarOperationCallback2 callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public Object onSuccess(Object args) throws RemoteException {
        // args must be a byte array; any other type throws ClassCastException before anything is
        // cleared.
        byte[] response = (byte[]) args;
        session.secureSession.clearOperationData();
        callback.onResponse(response);
        return null;
    }
}
