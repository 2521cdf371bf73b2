/*
 * Runnable that hands one scanned BleDevice to the scan listener held by the scanner's manager. It
 * reaches the manager through the owner, which at run time must be a BaseRequestHandler. It checks
 * the scan callback's allow-duplicates setting before delivering.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;

public class BleDeviceDispatcher implements Runnable {
    public final BleDevice device;
    public transient Object nbsHandler;
    public final BleScanner2 owner;

    public BleDeviceDispatcher(BleScanner2 bleScanner, BleDevice device) {
        this.nbsHandler = new Object();
        this.owner = bleScanner;
        this.device = device;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException if the owner is a BleScanner2 that is not also a
        // BaseRequestHandler.
        BaseRequestHandler handler = (BaseRequestHandler) this.owner;
        boolean allowDuplicates = handler.owner.scanCallback.isAllowDuplicates();
        BleScanner3 manager = handler.owner;
        if (allowDuplicates) {
            BleDeviceListener listener = (BleDeviceListener) manager.scanCallback.listener;
            // When no listener is set, the device is dropped without any error.
            if (listener != null) {
                listener.onDeviceFound(this.device);
            }
            return;
        }
        // Otherwise the listener is only checked to be a BleCallbackBase; the device is not forwarded
        BleCallbackBase callback = (BleCallbackBase) manager.scanCallback.listener;
    }
}
