/*
 * Listens to the split-write protocol set-up for one device lock. An init failure logs the error
 * and sets the lock to unlocked. A lost connection re-runs the session's onBleConnected when
 * auto-reconnect is on and the lock is still the session's connected device. Responses are logged
 * as hex.
 */
package com.fennetix;

import com.fennetix.ble_sdk.ble.exception.BleException;

public class ProtocolInitCallback implements SplitWriteProtocol.ConnectListener {

    public ProtocolInitCallback(
            BleConnectionManager session,
            boolean reconnectOnFailure,
            BleDeviceLock lock
    ) {
        this.session = session;
        this.autoReconnect = reconnectOnFailure;
        this.device = lock;
    }

    public final boolean autoReconnect;
    /**
     * onConnectionLost compares the session's bleDeviceConnected with device through equals, so a
     * null connected device never triggers onBleConnected.
     */
    public final BleConnectionManager session;
    public final BleDeviceLock device;

    @Override
    public void onInitFailed(BleException exception) {
        AppLogger.logErrorWithCause(
                BleConnectionManager.TAG,
                Builders.newBuilder("Init BLE protocol failed ").append(device.device.getName()).toString(),
                exception
        );
        if (device != null) {
            AppLogger.logError(
                    BleConnectionManager.TAG,
                    Builders.newBuilder("Disconnect and reconnect this device ").append(device.device.getName()).toString());
            device.setLocked(false);
        }
    }

    @Override
    public void onConnectionLost() {
        // The session is built only when asked for and only for the connected vehicle; slave
        // links just stay up.
        if (autoReconnect && session.bleDeviceConnected != null && session.bleDeviceConnected.equals(device))
            session.onBleConnected();
    }

    @Override
    public void onResponse(byte[] data) {
        AppLogger.logDebug(BleConnectionManager.TAG, Builders.newBuilder("配对应答:").append(HexUtils.bytesToHexString(data)).toString());
    }
}
