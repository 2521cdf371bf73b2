package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.entity.CalibrationData;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;

/**
 * Binder twin of GetCalibrationDataCallback: the vehicle list (with data hashes) and the
 * calibration data come back, or the failure of either.
 */
public interface CalibrationCallback3 extends IInterface {
    void onNeedDownload(List<CalibrationData> list) throws RemoteException;

    void onCalibrated(List<CalibrationData> list) throws RemoteException;

    void onDownloadFailure(KPPException e) throws RemoteException;

    void onCalibrationFailure(KPPException e) throws RemoteException;

    /** The data download's failure, as CalibrationServiceStub reports it: onDownloadFailure. */
    default void onDownloadListFailure(KPPException e) throws RemoteException {
        onDownloadFailure(e);
    }

    abstract class Stub extends Binder implements CalibrationCallback3 {
        public Stub() {
            attachInterface(this, "com.fennetix.kppsdkv2.GetCalibrationDataCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
