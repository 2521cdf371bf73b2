package com.fennetix;

import com.fennetix.ble_sdk.ble.bluetooth.BleBluetooth;

/**
 * Sets up the vehicle channel on a new link: finds the fff0 service's characteristics and starts
 * the protocol session, which builds the secure session once ready.
 */
public class DeviceConnectedRunnable implements Runnable {
    public final BleConnectionManager manager;
    public final BleDeviceLock device;

    public DeviceConnectedRunnable(BleConnectionManager manager, BleDeviceLock device) {
        this.manager = manager;
        this.device = device;
    }

    @Override
    public void run() {
        BleBluetooth bluetooth = BleConnectionHub.Holder.INSTANCE.bluetoothCache.findBluetooth(device.device);
        if (bluetooth == null || bluetooth.k == null) {
            AppLogger.logError(BleConnectionManager.TAG, "Device not connected");
            return;
        }
        BleCharacteristicFinder finder = new BleCharacteristicFinder(bluetooth.k);
        finder.discoverCharacteristics();
        manager.setupChannel(device, finder.notifyCharacteristic, finder.writeCharacteristic,
                finder.dataCharacteristic, finder.primaryCharacteristic, true);
    }
}
