/*
 * Serves the two calibration download calls of the binder service by forwarding them to the app's
 * download implementation held by KPPManager. Each call wraps the remote callback in an adapter
 * and passes the device model from Build.MODEL. When no implementation is registered, or the
 * implementation throws, the failure is logged and reported to the callback with code 515. With a
 * null callback, failures are only logged.
 */
package com.fennetix;

import android.os.Build;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;

public class CalibrationDataBinder extends CalibrationDataService.Stub {
    public final KPPManager manager;

    public CalibrationDataBinder(final KPPManager manager) {
        this.manager = manager;
    }

    @Override
    public void downloadVehicleList(final CalibrationCallback3 callback) throws RemoteException {
        // Vehicle-list failures are reported through onCalibrationFailure, while the data download
        // below reports through onDownloadFailure.
        if (KPPManager.getDownloadCalibrationDataImpl(manager) == null) {
            AppLogger.logError(KPPManager.logTag, "downLoadCalibrationDataCallback not set");
            if (callback != null) {
                callback.onCalibrationFailure(new KPPException(515, "downLoadCalibrationDataCallback not set"));
            }
            return;
        }
        // Exceptions from the app implementation are logged and reported to the callback, if one
        // was given, with code 515.
        try {
            KPPManager.getDownloadCalibrationDataImpl(manager).downloadVehicleList(new VehicleListCallbackAdapter(this, callback), Build.MODEL);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
            if (callback != null) {
                callback.onCalibrationFailure(new KPPException(515, "App exception occurred"));
            }
        }
    }

    @Override
    public void downloadCalibrationData(final List<String> keyList, final CalibrationCallback3 callback) throws RemoteException {
        if (KPPManager.getDownloadCalibrationDataImpl(manager) == null) {
            AppLogger.logError(KPPManager.logTag, "downLoadCalibrationDataCallback not set");
            if (callback != null) {
                callback.onDownloadFailure(new KPPException(515, "downLoadCalibrationDataCallback not set"));
            }
            return;
        }
        // Error handling matches the vehicle list. keyList is forwarded exactly as given, without
        // a null or empty check.
        try {
            KPPManager.getDownloadCalibrationDataImpl(manager).downloadCalibrationData(new CalibrationDataCallbackAdapter(this, callback), keyList, Build.MODEL);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "App exception occurred", e);
            if (callback != null) {
                callback.onDownloadFailure(new KPPException(515, "App exception occurred"));
            }
        }
    }
}
