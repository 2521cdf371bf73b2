package com.fennetix;

import android.os.RemoteException;

import java.util.TimerTask;

/**
 * Holder must be a CarListenerAdapter, or the cast throws on the timer thread.
 */
public class BindTimeoutTask extends TimerTask {
    public final BleConnectionManager.Listener holder;

    public BindTimeoutTask(BleConnectionManager manager, BleConnectionManager.Listener listenerMarker) {
        this.holder = listenerMarker;
    }

    @Override
    public void run() {
        AppLogger.logError(BleConnectionManager.TAG, "ble service binding time out");
        // Binding is stopped before anything else, whether or not a helper is registered.
        (((CarListenerAdapter) this.holder).owner).stopBindingTimer();
        if ((((CarListenerAdapter) this.holder).owner).vehicleStatusHelper != null) {
            AppLogger.logError(BleConnectionManager.TAG, "Init ble failed");
            (((CarListenerAdapter) this.holder).owner).sessionFlag = false;
            try {
                // Error 1001001 is reported once, after which the helper is cleared. If onError
                // throws, the helper stays set.
                (((CarListenerAdapter) this.holder).owner).vehicleStatusHelper.onFailure(1001001, "binding time out");
                (((CarListenerAdapter) this.holder).owner).vehicleStatusHelper = (BleCallbacks2) null;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
