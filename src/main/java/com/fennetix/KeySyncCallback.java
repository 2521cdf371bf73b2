package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.entity.CalibrationData;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.util.List;

/**
 * Receives calibration results for the key manager and settles its pending calibration callback,
 * which is cleared once reported so it fires only once.
 */
public class KeySyncCallback extends CalibrationCallback3.Stub {

    public final KPPService service;
    public final BleConnectionManager keyManager;

    public KeySyncCallback(BleConnectionManager keyManager, KPPService service) {
        this.keyManager = keyManager;
        this.service = service;
    }

    @Override
    public void onNeedDownload(List<CalibrationData> needDownloadList) throws RemoteException {
        // VINs saved here are merged below with those the service reports, without duplicates.
        List<String> calibrationVehicles = keyManager.findOutdatedVins(needDownloadList);
        AppLogger.logInfo(BleConnectionManager.TAG, "need download list1 " + calibrationVehicles);
        List<String> needUploadList = service.filterCalibrations(needDownloadList);
        AppLogger.logInfo(BleConnectionManager.TAG, "need download list2 " + needUploadList);

        for (String vin : needUploadList) {
            if (!calibrationVehicles.contains(vin)) {
                calibrationVehicles.add(vin);
            }
        }

        // Nothing to download, so success is reported at once instead of starting a download.
        if (calibrationVehicles.size() < 1) {
            if (keyManager.calibrationCallback != null) {
                keyManager.calibrationCallback.onSuccess();
                keyManager.calibrationCallback = null;
            }
        } else {
            // At least one VIN needs data, so success waits for the download result.
            keyManager.requestCalibrationDownloadForVins(calibrationVehicles);
        }
    }

    @Override
    public void onCalibrated(List<CalibrationData> calibrationDatas) throws RemoteException {
        // Data is saved before success is reported, so the listener sees it stored.
        keyManager.storeCalibrationData(calibrationDatas, "Calibrated");
        if (keyManager.calibrationCallback != null) {
            keyManager.calibrationCallback.onSuccess();
            keyManager.calibrationCallback = null;
        }
    }

    @Override
    public void onDownloadFailure(KPPException e) throws RemoteException {
        if (keyManager.calibrationCallback != null) {
            ChangeCallback callback = keyManager.calibrationCallback;
            // Cleared before onFailure runs, so it stays cleared even if the listener throws.
            keyManager.calibrationCallback = null;
            callback.onFailure(e);
        }
    }

    @Override
    public void onCalibrationFailure(KPPException e) throws RemoteException {
        if (keyManager.calibrationCallback != null) {
            ChangeCallback callback = keyManager.calibrationCallback;
            // Cleared before onFailure runs, so it stays cleared even if the listener throws.
            keyManager.calibrationCallback = null;
            callback.onFailure(e);
        }
    }

}
