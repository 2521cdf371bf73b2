/*
 * Runnable that connects the first device in the given list through the shared BleConnectionHub
 * instance, reporting to the listener.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;

import java.util.List;

public class DeviceConnectTask implements Runnable {
    public transient Object nbsHandler = new Object();
    public final List devices;
    public final BleDeviceListener listener;

    public DeviceConnectTask(BaseRequestHandler baseRequestHandler, List list, BleDeviceListener callback) {
        this.devices = list;
        this.listener = callback;
    }

    @Override
    public void run() {
        // If the list is empty, get(0) throws IndexOutOfBoundsException when the task runs.
        BleConnectionHub.Holder.INSTANCE.connect((BleDevice) this.devices.get(0), this.listener);
    }
}
