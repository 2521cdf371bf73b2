package com.fennetix;

import android.bluetooth.BluetoothDevice;

/**
 * Runs every 5 s once the device is bonded: while the bond holds, the session counts as active,
 * so the vehicle's heartbeats (command 9) are answered. Once the bond is gone it stops, and the
 * next heartbeat after 60 s drops the link.
 */
public class HeartbeatTask implements Runnable {
    public final SplitWriteProtocol protocol;

    public HeartbeatTask(SplitWriteProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void run() {
        BluetoothDevice device = SplitWriteProtocol.getDevice(protocol).getBluetoothDevice();
        if (device != null && device.getBondState() == BluetoothDevice.BOND_BONDED) {
            protocol.lastActivityTime = System.currentTimeMillis();
            SplitWriteProtocol.getWriterHandler(protocol).postDelayed(this, 5000L);
        }
    }
}
