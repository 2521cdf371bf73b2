/*
 * Reports the result of BLE initialisation to the vehicle-status helper held by a
 * BleConnectionManager. Both paths first stop the binding and then return without doing anything
 * when no helper is registered, so results that arrive after the helper has been cleared are
 * ignored. A failure marks the session inactive and forwards a KPPException's code and
 * description; any other exception is reported with a generic code. A success still runs the BLE
 * permission check, and a KPPException from that check turns the success into a failure report.
 */
package com.fennetix;

import android.app.Application;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class BleInitCallback implements CompletionCallback {
    public final BleConnectionManager bleManager;
    public final Application application;

    public BleInitCallback(BleConnectionManager manage, Application context) {
        this.bleManager = manage;
        this.application =  context;
    }

    @Override
    public void onFailure(Exception e) {
        // The binding is stopped before the null check, so it stops even when no helper is waiting
        // for the result.
        BleConnectionManager.stopBindingOf(bleManager);
        if (BleConnectionManager.getVehicleStatusHelper(bleManager) == null)
            return;
        String errorMsg = "Init ble failed";
        AppLogger.logErrorWithCause(BleConnectionManager.TAG, errorMsg, e);
        // The session flag goes false before the helper hears of the failure.
        BleConnectionManager.setSessionFlag(this.bleManager,false);
        try {
            if (e instanceof KPPException) {
                KPPException kppException = (KPPException) e;
                BleConnectionManager.getVehicleStatusHelper(this.bleManager).onInitFailure(kppException.getCode(), kppException.getDescription());
            } else {
                // Other exceptions carry no code, so a fixed generic code and message are sent
                // instead.
                BleConnectionManager.getVehicleStatusHelper(this.bleManager).onInitFailure(1001001, "init ble scan failed");
            }
            // Clearing the helper sends any later callback into the early return above; if
            // onInitFailure throws RemoteException, this line is skipped and the helper stays set.
            BleConnectionManager.setVehicleStatusHelper(this.bleManager, null);
        } catch (RemoteException remoteException) {
            remoteException.printStackTrace();
        }
    }

    @Override
    public void onSuccess() {
        BleConnectionManager.stopBindingOf(bleManager);
        if (BleConnectionManager.getVehicleStatusHelper(bleManager) == null)
            return;
        try {
            // This can throw KPPException, in which case the session flag is never set true and
            // the catch below reports a failure instead of success.
            this.bleManager.checkBlePermissions(application);
            BleConnectionManager.setSessionFlag(bleManager,true);
            AppLogger.logError(BleConnectionManager.TAG, "Init ble success");
            try {
                BleConnectionManager.getVehicleStatusHelper(bleManager).onInitSuccess();
                BleConnectionManager.setVehicleStatusHelper(bleManager, null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } catch (KPPException e) {
            AppLogger.logErrorWithCause(BleConnectionManager.TAG, "Init ble failed", e);
            BleConnectionManager.setSessionFlag(this.bleManager,false);
            try {
                // This path does not clear the helper afterwards, so it stays registered.
                BleConnectionManager.getVehicleStatusHelper(bleManager).onInitFailure(e.getCode(), e.getDescription());
            } catch (RemoteException remoteException) {
                remoteException.printStackTrace();
            }
        }
    }
}
