/*
 * Receives the KPP service asynchronously and forwards one BLE wake-up scan result to it with
 * reportScanResult(result, false). A failure to obtain the service and a RemoteException from the
 * report are both logged under BaseWakeupService's tag and never rethrown.
 */
package com.fennetix;

import android.bluetooth.le.ScanResult;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.service.BaseWakeupService;
import com.fennetix.kppsdkv2.service.BleWakeUpService;

public class WakeupScanResultCallback implements AsyncCallback {
    public final ScanResult scanResult;

    public WakeupScanResultCallback(BleWakeUpService service, ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    @Override
    public void onFailure(Exception e) {
        Logger2.logErrorWithCause(BaseWakeupService.TAG, "Get kpp service failed", e);
    }

    @Override
    public void onSuccess(Object arg) {
        // The argument is cast to KppManager before the try, so an argument of another type throws
        // ClassCastException out of onSuccess.
        KppManager kppService = (KppManager) arg;
        try {
            Logger2.logError(BaseWakeupService.TAG, "KPP service onScannedResult result: " + this.scanResult);
            kppService.reportScanResult(this.scanResult, false);
        } catch (RemoteException e) {
            e.printStackTrace();
            Logger2.logErrorWithCause(BaseWakeupService.TAG, "KPP service onScannedResult failed", e);
        }
    }
}
