package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

/**
 * Delivers one BLE event. Service, stored state, app callback and ble service are updated in that
 * order.
 */
public class BleEventNotifier implements Runnable {

    public transient Object nbsHandler = new Object();
    public final BleConnectionManager host;
    public final String address;
    public final BleEventInterface.State event;
    public final KPPException exception;

    public BleEventNotifier(BleConnectionManager host, String address, BleEventInterface.State event, KPPException exception) {
        this.host = host;
        this.address = address;
        this.event = event;
        this.exception = exception;
    }

    @Override
    public void run() {
        host.service.setCarState(address, event);
        // A BLE_ON event does not overwrite BUILD_SECURE_SESSION_SUCCESS, so an established
        // session keeps its state.
        if (host.bleState != BleEventInterface.State.BUILD_SECURE_SESSION_SUCCESS || event != BleEventInterface.State.BLE_ON) {
            host.bleState = event;
        }

        if (host.eventListener != null) {
            host.eventListener.onBleEvent(address, event, exception);
        } else {
            AppLogger.logError(BleConnectionManager.TAG, "bleEventImpl is null");
        }

        if (host.bleService != null) {
            try {
                // The mode is the enum ordinal, so reordering State constants changes the values
                // sent.
                host.bleService.setMode(event.ordinal());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
