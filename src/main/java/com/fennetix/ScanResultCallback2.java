/*
 * AsyncCallback for recovering the KPP service before delivering a BLE scan result. On failure it
 * only logs. On success it passes the stored ScanResult and flag to the service.
 */
package com.fennetix;

import android.bluetooth.le.ScanResult;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.KPPManager;

public class ScanResultCallback2 implements AsyncCallback {
    public final KPPManager manager;
    public final ScanResult scanResult;
    public final boolean flag;

    public ScanResultCallback2(KPPManager manager, ScanResult scanResult, boolean flag) {
        this.manager = manager;
        this.scanResult = scanResult;
        this.flag = flag;
    }

    @Override
    public void onFailure(Exception e) {
        AppLogger.logErrorWithCause(KPPManager.logTag, "recover sdk failed: ", e);
    }

    @Override
    public void onSuccess(Object result) {
        // The callback is used with the raw type, so the result arrives as Object and must be a
        // KppManager.
        KppManager service = (KppManager) result;
        KPPManager owner = manager;
        try {
            service.reportScanResult(scanResult, flag);
        } catch (RemoteException e) {
            AppLogger.logErrorWithCause(KPPManager.logTag, "KPP service onScannedResult failed", e);
            KPPManager.handleServiceLost(owner);
        }
    }
}
