package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder of XiaomiWakeUpService: clears every Nearby scan registration, or passes on a connection
 * state change of a registered device.
 */
public interface WakeUpInterface extends IInterface {
    void wakeUp() throws RemoteException;

    void wakeUpWithTag(String tag, int timeoutMs) throws RemoteException;

    abstract class WakeUpStub extends Binder implements WakeUpInterface, KeepAliveHelper {
        public WakeUpStub() {
            attachInterface(this, "com.fennetix.kppsdkv2.IXiaomiWakeUpService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
