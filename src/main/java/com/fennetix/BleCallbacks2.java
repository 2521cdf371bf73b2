package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback of IKPPManager.initBle: told once whether BLE came up. KPPService runs in the
 * app's process, so the binder is always the local Stub.
 */
public interface BleCallbacks2 extends IInterface {

    abstract class Stub extends Binder implements BleCallbacks2 {
        public static final String DESCRIPTOR = "com.fennetix.kppsdkv2.BleInitCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    void onSuccess() throws RemoteException;

    void onFailure(int code, String message) throws RemoteException;

    default void onInitSuccess() throws RemoteException {
        onSuccess();
    }

    default void onInitFailure(int code, String message) throws RemoteException {
        onFailure(code, message);
    }

    default void onError(int code, String message) throws RemoteException {
        onFailure(code, message);
    }
}
