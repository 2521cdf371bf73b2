/*
 * Runs when a scan round ends and decides what to do with the devices BleScanner2 collected. If
 * the scan callback allows duplicates, the first device is reported lost to the BleDeviceListener
 * and a DeviceConnectTask is posted 100 ms later with the whole list; an empty result reports a
 * lost null device. Otherwise the per-scan device map becomes the known map, a pending target
 * vehicle missing from it gets NOT_FOUND and has its ids cleared, and saved vehicles are
 * auto-connected.
 */
package com.fennetix;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;

import java.util.List;
import java.util.Map;

public class ScanResultTask implements Runnable {
    public transient Object nbsHandler;
    public final BleScanner2 controller;

    public ScanResultTask(BleScanner2 bleScanner2) {
        this.nbsHandler = new Object();
        this.controller = bleScanner2;
    }

    @Override
    public void run() {
        List<BleDevice> devices = BleScanner2.getDevices(this.controller);
        // The controller must also be a BaseRequestHandler; otherwise this cast throws
        // ClassCastException.
        BaseRequestHandler baseRequestHandler = (BaseRequestHandler) this.controller;
        if (baseRequestHandler.owner.scanCallback.isAllowDuplicates()) {
            BleDeviceListener deviceListener = (BleDeviceListener) baseRequestHandler.owner.scanCallback.listener;
            if (devices != null && devices.size() >= 1) {
                if (deviceListener != null) {
                    deviceListener.onDeviceLost(devices.get(0));
                }
                // The DeviceConnectTask gets the full list and runs on the main thread even when
                // the listener is null.
                new Handler(Looper.getMainLooper()).postDelayed(new DeviceConnectTask(baseRequestHandler, devices, deviceListener), 100L);
                return;
            }
            if (deviceListener != null) {
                deviceListener.onDeviceLost((BleDevice) null);
                return;
            }
            return;
        }
        BleCallbackBase bleCallbackBase = (BleCallbackBase) baseRequestHandler.owner.scanCallback.listener;

        if (bleCallbackBase != null) {
            ScanStateHandler scanStateHandler = (ScanStateHandler) bleCallbackBase;
            BleConnectionManager scanner = scanStateHandler.scanner;
            // Otherwise, the devices of this scan become the known devices, and the per-scan map
            // is cleared.
            scanner.deviceMap = scanner.bleDeviceMap;
            // deviceMap keeps the reference taken above, so nulling bleDeviceMap does not empty
            // the known devices.
            KppClient.setBleDeviceMap(scanStateHandler.scanner, (Map) null);
            // The lookup keys on the last 16 characters of tempVid; for example, a 20-character id
            // drops its first 4. tempVid needs at least 16 characters, or substring throws. The
            // whole check is skipped while a connection is in progress.
            if (!TextUtils.isEmpty(scanStateHandler.scanner.tempVid) && !scanStateHandler.scanner.connecting
                    && !KppClient.getDeviceMap(scanStateHandler.scanner).containsKey(KppClient.getTempVid(scanStateHandler.scanner).substring(KppClient.getTempVid(scanStateHandler.scanner).length() - 16))) {
                BleConnectionManager stateScanner = scanStateHandler.scanner;
                stateScanner.notifyState(KppClient.getTempVid(stateScanner), BleEventInterface.State.NOT_FOUND, null);
                // Clearing both ids makes the isEmpty check fail on later scans, so the same
                // missing vehicle is not reported twice.
                KppClient.setTempVid(scanStateHandler.scanner, (String) null);
                KppClient.setAccidentalVid(scanStateHandler.scanner, (String) null);
            }
            // Saved vehicles are tried whenever a callback is present, whether or not NOT_FOUND was
            // sent.
            scanStateHandler.scanner.autoConnectSavedVehicles();
        }
    }
}
