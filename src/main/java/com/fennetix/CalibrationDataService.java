package com.fennetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder twin of DownLoadCalibrationDataCallback: the service asks the app for the vehicles whose
 * calibration data changed, then for the data of the given vehicles.
 */
public interface CalibrationDataService extends IInterface {
    void downloadVehicleList(CalibrationCallback3 callback) throws RemoteException;

    void downloadCalibrationData(List<String> vins, CalibrationCallback3 callback) throws RemoteException;

    /** downloadVehicleList under the name CalibrationServiceStub gives it. */
    default void downloadCalibrationData(CalibrationCallback3 callback) throws RemoteException {
        downloadVehicleList(callback);
    }

    /** downloadCalibrationData(vins) under the name CalibrationServiceStub gives it. */
    default void downloadCalibrationDataList(List<String> vins, CalibrationCallback3 callback) throws RemoteException {
        downloadCalibrationData(vins, callback);
    }

    abstract class Stub extends Binder implements CalibrationDataService {
        public Stub() {
            attachInterface(this, "com.fennetix.kppsdkv2.DownLoadCalibrationDataCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
