/*
 * Receives calibration sync results for a BleConnectionManager and settles the ChangeCallback
 * stored in that manager. onNeedDownload merges the VINs from the manager's own save step with
 * those the KPPService reports, then either downloads them or reports success. onCalibrated saves
 * the data and reports success, and the two failure methods report failure. Each path that
 * notifies the stored callback also clears the slot alongside the notification.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.entity.CalibrationData;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.util.List;

public class KeySyncCallback extends CalibrationCallback3.Stub {

    public final KPPService service;
    public final BleConnectionManager keyManager;

    public KeySyncCallback(BleConnectionManager keyManager, KPPService service) {
        this.keyManager = keyManager;
        this.service = service;
    }

    @Override
    public void onNeedDownload(List<CalibrationData> needDownloadList) throws RemoteException {
        List<String> calibrationVehicles = BleConnectionManager.saveCalibrationOf(keyManager, needDownloadList);
        AppLogger.logInfo(BleConnectionManager.TAG, "need download list1 " + calibrationVehicles);
        List<String> needUploadList = service.checkNeedDownload(needDownloadList);
        AppLogger.logInfo(BleConnectionManager.TAG, "need download list2 " + needUploadList);

        // Appends only the service VINs that the manager's list lacks, so no VIN is queued twice;
        // for example, [A] plus [A, B] becomes [A, B]. This mutates the list that
        // saveCalibrationOf returned, so that list must be modifiable.
        for (String vin : needUploadList) {
            if (!calibrationVehicles.contains(vin)) {
                calibrationVehicles.add(vin);
            }
        }

        // With nothing left to fetch, sync is already complete, so the stored callback gets
        // success directly.
        if (calibrationVehicles.size() < 1) {
            if (BleConnectionManager.getCalibrationCallback(keyManager) != null) {
                BleConnectionManager.getCalibrationCallback(keyManager).onSuccess();
                BleConnectionManager.setCalibrationCallback(keyManager, null);
            }
        } else {
            BleConnectionManager.downloadCalibrationOf(keyManager, calibrationVehicles);
        }
    }

    @Override
    public void onCalibrated(List<CalibrationData> calibrationDatas) throws RemoteException {
        BleConnectionManager.saveCalibrationListOf(keyManager, calibrationDatas, "Calibrated");
        if (BleConnectionManager.getCalibrationCallback(keyManager) != null) {
            BleConnectionManager.getCalibrationCallback(keyManager).onSuccess();
            BleConnectionManager.setCalibrationCallback(keyManager, null);
        }
    }

    @Override
    public void onDownloadFailure(KPPException e) throws RemoteException {
        if (BleConnectionManager.getCalibrationCallback(keyManager) != null) {
            // The callback is taken and the slot is cleared before onFailure runs, so a callback
            // that onFailure installs is not wiped, and the slot is empty even if onFailure
            // throws.
            ChangeCallback callback = BleConnectionManager.getCalibrationCallback(keyManager);
            BleConnectionManager.setCalibrationCallback(keyManager, null);
            callback.onFailure(e);
        }
    }

    @Override
    public void onCalibrationFailure(KPPException e) throws RemoteException {
        if (BleConnectionManager.getCalibrationCallback(keyManager) != null) {
            ChangeCallback callback = BleConnectionManager.getCalibrationCallback(keyManager);
            BleConnectionManager.setCalibrationCallback(keyManager, null);
            callback.onFailure(e);
        }
    }

}
