/*
 * Runnable that reports a device as scanned to the listener reached through its owner. It follows
 * the owner's scan callback listener and, when one is set, calls onDeviceScanned on that
 * listener's scanner.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;

public class ConnectTask implements Runnable {
    public final BleScanner2 owner;
    public final BleDevice device;
    public transient Object nbsHandler = new Object();

    public ConnectTask(BleScanner2 owner, BleDevice device) {
        this.owner = owner;
        this.device = device;
    }

    public void run() {
        // The owner must also be a BaseRequestHandler, otherwise this cast throws.
        BaseRequestHandler handler = (BaseRequestHandler) this.owner;
        BleDevice device = this.device;
        ChannelCallback channelCallback = handler.owner.scanCallback.listener;
        if(channelCallback != null) {
            ((ScanStateHandler)channelCallback).scanner.onDeviceScanned(device, null, false);
        }
    }
}
