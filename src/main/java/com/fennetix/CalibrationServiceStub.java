/*
 * Exposes calibration downloads as a binder stub and forwards each call to the calibration
 * implementation held by the KPP service, reached through bleOwner.kppOwner.service. Every path
 * ends either in one delegate call on that implementation or, when it is absent, in an error log
 * and a failure callback with code 515.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.util.List;

public class CalibrationServiceStub extends CalibrationDataService.Stub {
    public final BleOwner bleOwner;

    public CalibrationServiceStub(BleOwner bleOwner) {
        this.bleOwner = bleOwner;
    }

    @Override
    public void downloadVehicleList(CalibrationCallback3 callback) throws RemoteException {
        downloadCalibrationData(callback);
    }

    @Override
    public void downloadCalibrationData(List<String> vins, CalibrationCallback3 callback) throws RemoteException {
        downloadCalibrationDataList(vins, callback);
    }

    @Override
    public void downloadCalibrationData(CalibrationCallback3 callback) throws RemoteException {
        // With no implementation the request is not kept for later; the caller just gets the
        // failure below.
        if (KPPService.getCalibrationDataImpl(this.bleOwner.kppOwner.service) != null) {
            KPPService.getCalibrationDataImpl(this.bleOwner.kppOwner.service).downloadCalibrationData(callback);
            return;
        }
        AppLogger.logError(KPPService.TAG, "downloadCalibrationDataImpl is null");
        // A null callback is allowed; the error is then only logged.
        if (callback != null) {
            callback.onDownloadFailure(new KPPException(515, "downloadCalibrationDataImpl is null"));
        }
    }

    @Override
    public void downloadCalibrationDataList(List<String> parameters, CalibrationCallback3 callback) throws RemoteException {
        if (KPPService.getCalibrationDataImpl(this.bleOwner.kppOwner.service) != null) {
            KPPService.getCalibrationDataImpl(this.bleOwner.kppOwner.service).downloadCalibrationDataList(parameters, callback);
            return;
        }
        AppLogger.logError(KPPService.TAG, "downloadCalibrationDataImpl is null");
        if(callback != null) {
            callback.onDownloadListFailure(new KPPException(515, "downloadCalibrationDataImpl is null"));
        }
    }
}
