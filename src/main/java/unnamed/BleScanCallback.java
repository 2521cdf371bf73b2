/*
 * Forwards BLE scan outcomes from the Android scanner to a BleDeviceConnector by posting the work
 * onto the connector's mainHandler instead of running it on the callback thread. Each event is
 * wrapped in a task, and that task is wrapped in a DeviceOperationTask that carries the timestamp
 * fixed at construction.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

public final class BleScanCallback extends ScanCallback {
    public final BleDeviceConnector owner;
    public final long timestamp;

    public BleScanCallback(BleDeviceConnector owner, long timestamp) {
        super();
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        BleDeviceConnector connector = owner;
        BleCommandTask task = new BleCommandTask(connector, errorCode);
        connector.mainHandler.post(new DeviceOperationTask(timestamp, connector, task));
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        // A null result throws NullPointerException here, before anything is queued.
        result.getClass();
        BleDeviceConnector connector = owner;
        ScanResultTask task = new ScanResultTask(1, connector, result);
        connector.mainHandler.post(new DeviceOperationTask(timestamp, connector, task));
    }
}
