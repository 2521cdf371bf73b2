/*
 * Timer task that runs when binding to the BLE service takes too long: it stops the owning
 * manager's binding and, if a vehicle status callback is registered, clears the session flag,
 * reports error 1001001 and then drops that callback.
 */
package com.fennetix;

import android.os.RemoteException;

import java.util.TimerTask;

public class BindTimeoutTask extends TimerTask {
    public final BleConnectionManager.BleListenerMarker holder;

    public BindTimeoutTask(BleConnectionManager manager, BleConnectionManager.BleListenerMarker listenerMarker) {
        this.holder = listenerMarker;
    }

    @Override
    public void run() {
        AppLogger.logError(BleConnectionManager.TAG, "ble service binding time out");
        // holder must be a CarListenerAdapter; its owner is the manager whose binding and callback
        // state change here.
        BleConnectionManager.stopBindingOf(((CarListenerAdapter) this.holder).owner);
        if (BleConnectionManager.getVehicleStatusHelper(((CarListenerAdapter) this.holder).owner) != null) {
            AppLogger.logError(BleConnectionManager.TAG, "Init ble failed");
            BleConnectionManager.setSessionFlag(((CarListenerAdapter) this.holder).owner, false);
            try {
                BleConnectionManager.getVehicleStatusHelper(((CarListenerAdapter) this.holder).owner).onError(1001001, "binding time out");
                // The callback is cleared only after onError returns, so if onError throws
                // RemoteException the callback stays registered.
                BleConnectionManager.setVehicleStatusHelper(((CarListenerAdapter) this.holder).owner, (BleCallbacks2) null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
