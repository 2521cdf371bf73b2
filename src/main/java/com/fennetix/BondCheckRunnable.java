package com.fennetix;

import android.bluetooth.BluetoothDevice;

import com.fennetix.ble_sdk.ble.data.BleDevice;

/**
 * Polls the bond state every 500 ms until the device is bonded. It then schedules the heartbeat
 * task 5000 ms later.
 */
public
class BondCheckRunnable implements Runnable {
    public transient Object nbsHandler = new Object();
    public final SplitWriteProtocol manager;
    public final BleDevice device;

    public BondCheckRunnable(SplitWriteProtocol splitWriteProtocol, BleDevice bleDevice) {
            this.manager = splitWriteProtocol;
            this.device = bleDevice;
        }

    @Override
    public void run() {
        int bondState;
        try {
            BluetoothDevice bluetoothDevice = this.device.getBluetoothDevice();
            bondState = bluetoothDevice.getBondState();
        } catch (Exception e) {
            BleLogger.error("Run check bond failed", e);
            // If the bond state cannot be read, polling stops here and nothing reschedules it.
            return;
        }
        try {
            // Once bonded, hand over to the follow-up task; otherwise poll again
            if (bondState == BluetoothDevice.BOND_BONDED) {
                SplitWriteProtocol.getWriterHandler(this.manager).postDelayed(SplitWriteProtocol.getHeartbeatTask(this.manager), 5000L);
                return;
            }
            // Reposts this same instance with no retry limit. Polling runs until the device is
            // bonded or posting throws.
            SplitWriteProtocol.getWriterHandler(this.manager).postDelayed(this, 500L);
        } catch (Exception e) {
            BleLogger.error("Run check bond failed", e);
        }
    }
}
