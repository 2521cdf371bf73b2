package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder twin of IccoaWalletPassInterface: the service asks the app for a wallet session id,
 * tells it of key state changes and has it delete a pass or store calibration data.
 */
public interface IccoaWalletPassInterface2 extends IInterface {
    void getSessionID(String hashCode, IGenericStringCallback callback) throws RemoteException;

    void onNotifyKeyState(String vin, int status) throws RemoteException;

    void deletePass(String vin, String hashCode, GenericCallback2 callback) throws RemoteException;

    void updateCalibrationData(String identifiedVin, String calibrationData, GenericCallback2 callback) throws RemoteException;

    abstract class Stub extends Binder implements IccoaWalletPassInterface2 {
        public Stub() {
            attachInterface(this, "com.fennetix.kppsdkv2.IccoaWalletPassInterface");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
