/*
 * Links the manager to the BLE wake service over a service binding. On connect, it stores the
 * binder on the manager as a BleWakeService, registers a logger that delegates to the KPP
 * service's logger, then signals connectCallback. On disconnect, it clears the stored service, the
 * session flag and the stored connection.
 */
package com.fennetix;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public class BleServiceConnection implements ServiceConnection {
    public final BleConnectionManager manager;
    public final CompletionCallback connectCallback;

    public BleServiceConnection(BleConnectionManager manager, CompletionCallback connectCallback) {
        this.manager = manager;
        this.connectCallback = connectCallback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        AppLogger.logError(BleConnectionManager.TAG, "ble service connected");
        try {
            // The service must be stored first, because the next line reads it back through
            // getBleService.
            BleConnectionManager.setBleService(this.manager, BleWakeService.Stub.asInterface(service));
            BleConnectionManager.getBleService(manager).registerCallback(new DelegatingRemoteLogger(
                    BleConnectionManager.getKppService(manager).logger));
            connectCallback.onSuccess();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        AppLogger.logError(BleConnectionManager.TAG, "ble service disconnected");
        BleConnectionManager.setBleService(this.manager, null);
        BleConnectionManager.setSessionFlag(this.manager, false);
        BleConnectionManager.setBleServiceConnection(this.manager, null);
    }
}
