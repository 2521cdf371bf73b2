package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder twin of VehicleStatusCallback: the service passes the raw vehicle status on to the app.
 */
public interface EventCallback extends IInterface {
    void onVehicleStatus(byte[] status) throws RemoteException;

    abstract class Stub extends Binder implements EventCallback {
        public Stub() {
            attachInterface(this, "com.fennetix.kppsdkv2.VehicleStatusCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
