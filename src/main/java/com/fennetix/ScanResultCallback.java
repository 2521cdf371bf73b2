/*
 * Forwards a BLE scan result to the KPP service once that service has been obtained
 * asynchronously. A failure to get the service and a failed report are both logged. The
 * XiaomiWakeUpService passed to the constructor is not kept.
 */
package com.fennetix;

import android.bluetooth.le.ScanResult;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.service.BaseWakeupService;
import com.fennetix.kppsdkv2.service.XiaomiWakeUpService;

public class ScanResultCallback implements AsyncCallback {
    public final ScanResult scanResult;

    public ScanResultCallback(XiaomiWakeUpService xiaomiWakeUpService, ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    @Override
    public void onFailure(Exception exception) {
        AppLogger.logErrorWithCause(BaseWakeupService.TAG, "Get kpp service failed", exception);
    }

    @Override
    public void onSuccess(Object obj) {
        // The result object must be a KppManager, or the cast throws ClassCastException.
        KppManager kppManager = (KppManager) obj;
        try {
            AppLogger.logError(BaseWakeupService.TAG, "KPP service onScannedResult result: " + this.scanResult);
            kppManager.reportScanResult(this.scanResult, true);
        } catch (RemoteException e) {
            // A failed remote report is printed and logged but not retried.
            e.printStackTrace();
            AppLogger.logErrorWithCause(BaseWakeupService.TAG, "KPP service onScannedResult failed", e);
        }
    }
}
