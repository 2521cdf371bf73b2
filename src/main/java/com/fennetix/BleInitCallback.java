package com.fennetix;

import android.app.Application;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Reports the BLE init result once to the pending vehicle status helper. A null helper means there
 * is no one to tell.
 */
public class BleInitCallback implements CompletionCallback {
    public final BleConnectionManager bleManager;
    public final Application application;

    public BleInitCallback(BleConnectionManager manage, Application context) {
        this.bleManager = manage;
        this.application =  context;
    }

    @Override
    public void onFailure(Exception e) {
        // Binding is stopped first, whether or not anyone is still waiting for the result.
        bleManager.stopBindingTimer();
        if (bleManager.vehicleStatusHelper == null)
            return;
        String errorMsg = "Init ble failed";
        AppLogger.logErrorWithCause(BleConnectionManager.TAG, errorMsg, e);
        this.bleManager.sessionFlag = false;
        try {
            if (e instanceof KPPException) {
                KPPException kppException = (KPPException) e;
                this.bleManager.vehicleStatusHelper.onFailure(kppException.getCode(), kppException.getDescription());
            } else {
                this.bleManager.vehicleStatusHelper.onFailure(1001001, "init ble scan failed");
            }
            // Clearing the helper makes any later callback return early. It is skipped if
            // onFailure throws, so the helper stays set then.
            this.bleManager.vehicleStatusHelper = null;
        } catch (RemoteException remoteException) {
            remoteException.printStackTrace();
        }
    }

    @Override
    public void onSuccess() {
        bleManager.stopBindingTimer();
        if (bleManager.vehicleStatusHelper == null)
            return;
        try {
            // A permission failure here turns success into an init failure. On that path the
            // helper is not cleared.
            this.bleManager.checkPermissions(application);
            bleManager.sessionFlag = true;
            AppLogger.logError(BleConnectionManager.TAG, "Init ble success");
            try {
                bleManager.vehicleStatusHelper.onSuccess();
                bleManager.vehicleStatusHelper = null;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } catch (KPPException e) {
            AppLogger.logErrorWithCause(BleConnectionManager.TAG, "Init ble failed", e);
            this.bleManager.sessionFlag = false;
            try {
                bleManager.vehicleStatusHelper.onFailure(e.getCode(), e.getDescription());
            } catch (RemoteException remoteException) {
                remoteException.printStackTrace();
            }
        }
    }
}
