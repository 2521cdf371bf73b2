package com.fennetix;

import com.fennetix.ble_sdk.ble.data.BleDevice;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the scan log short: each device is logged the first time it is seen.
 */
public class DeviceLogFilter {
    public final Set<String> logged = new HashSet<>();

    public boolean shouldLog(BleDevice device) {
        synchronized (logged) {
            return logged.add(device.getMac());
        }
    }
}
