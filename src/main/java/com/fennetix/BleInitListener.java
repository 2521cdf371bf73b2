package com.fennetix;

import android.os.RemoteException;

/**
 * BleCallbacks2 for a BLE init: success and failure come in as onInitSuccess and onInitFailure.
 */
public abstract class BleInitListener extends BleCallbacks2.Stub {
    @Override
    public abstract void onInitSuccess() throws RemoteException;

    @Override
    public abstract void onInitFailure(int code, String message) throws RemoteException;

    @Override
    public void onSuccess() throws RemoteException {
        onInitSuccess();
    }

    @Override
    public void onFailure(int code, String message) throws RemoteException {
        onInitFailure(code, message);
    }
}
