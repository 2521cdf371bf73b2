/*
 * Declares a two-method binder callback, success with no data or failure carrying a KPPException.
 * Stub ties an implementation to the DownloadCalibrationDataCallbackV2 descriptor, so a lookup in
 * the same process returns the object itself.
 */
package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Binder twin of DownloadCalibrationDataCallbackV2: tells whether the calibration data is up to
 * date.
 */
public interface ChangeCallback extends IInterface {
    void onSuccess() throws RemoteException;

    void onFailure(KPPException e) throws RemoteException;

    abstract class Stub extends Binder implements ChangeCallback {
        public Stub() {
            attachInterface(this, "com.fennetix.kppsdkv2.DownloadCalibrationDataCallbackV2");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
